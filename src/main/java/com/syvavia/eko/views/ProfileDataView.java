package com.syvavia.eko.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvavia.eko.databinding.ProfileDataViewBinding;

/**
 * One field of the user's profile: its name, its value (or a progress bar while a save is under
 * way) and an action icon when the field can be edited. The values are shown by draw().
 */
public class ProfileDataView extends RelativeLayout {

  private ProfileDataViewBinding binding;
  private String key;
  private String value;
  private boolean editable;
  private boolean inProgress;

  public ProfileDataView(Context context) {
    super(context);
  }

  public ProfileDataView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ProfileDataView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public static ProfileDataView create(Context context, String key, String value, boolean editable,
      boolean inProgress) {
    ProfileDataViewBinding binding = ProfileDataViewBinding.inflate(LayoutInflater.from(context));
    ProfileDataView view = binding.getRoot();
    view.binding = binding;
    view.key = key;
    view.value = value;
    view.editable = editable;
    view.inProgress = inProgress;
    return view;
  }

  public void draw() {
    binding.key.setText(key);
    binding.value.setText(value);
    binding.value.setVisibility(inProgress ? View.INVISIBLE : View.VISIBLE);
    binding.progressBar.setVisibility(inProgress ? View.VISIBLE : View.GONE);
    binding.actionIcon.setVisibility(editable ? View.VISIBLE : View.GONE);
  }
}

/*
 * Declares the view fields and the static inflate and bind entry points for the profile info
 * layout, plus a bindable ProfileInfoViewModel whose setter the implementing class supplies. The
 * inflate overloads that take no component fill in DataBindingUtil's default component and
 * delegate to overloads that call inflateInternal with R.layout.fragment_profile_info. The bind
 * overloads follow the same pattern for a view that already exists.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.eko.R;
import com.syvavia.presentation.profile.personalinfo.ProfileInfoViewModel;

public abstract class FragmentProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fullInfoContainer;

  @NonNull
  public final TextView fullInfoHeaderTextview;

  @NonNull
  public final RelativeLayout fullInfoHeaderView;

  @NonNull
  public final RecyclerView fullInfoRecyclerview;

  @NonNull
  public final ImageView fullProfileIcon;

  @NonNull
  public final RelativeLayout fullProfileUnderline;

  @NonNull
  public final RelativeLayout moodContainer;

  @NonNull
  public final ImageView moodImageview;

  @Bindable
  protected ProfileInfoViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observer slots, and each view argument is stored in
   * the final field of the same name.
   */
  protected FragmentProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fullInfoContainer, TextView fullInfoHeaderTextview,
      RelativeLayout fullInfoHeaderView, RecyclerView fullInfoRecyclerview,
      ImageView fullProfileIcon, RelativeLayout fullProfileUnderline,
      RelativeLayout moodContainer, ImageView moodImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullInfoContainer = fullInfoContainer;
    this.fullInfoHeaderTextview = fullInfoHeaderTextview;
    this.fullInfoHeaderView = fullInfoHeaderView;
    this.fullInfoRecyclerview = fullInfoRecyclerview;
    this.fullProfileIcon = fullProfileIcon;
    this.fullProfileUnderline = fullProfileUnderline;
    this.moodContainer = moodContainer;
    this.moodImageview = moodImageview;
  }

  /**
   * FragmentProfileInfoBindingImpl stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileInfoViewModel viewModel);

  @Nullable
  public ProfileInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters come from the app-wide component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, which may be null.
    return ViewDataBinding.<FragmentProfileInfoBinding>inflateInternal(inflater, R.layout.fragment_profile_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent.
    return ViewDataBinding.<FragmentProfileInfoBinding>inflateInternal(inflater, R.layout.fragment_profile_info, null, false, component);
  }

  public static FragmentProfileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_profile_info.
    return (FragmentProfileInfoBinding)bind(component, view, R.layout.fragment_profile_info);
  }
}

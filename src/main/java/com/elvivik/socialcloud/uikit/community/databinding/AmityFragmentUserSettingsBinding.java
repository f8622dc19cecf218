/*
 * Finds the views of the user settings screen by ID and keeps typed references to them, with the
 * root ConstraintLayout returned by getRoot. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only when asked, and pass it to bind. bind either finds every
 * required view or throws, naming the first missing ID.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityFragmentUserSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmityLayoutSettingsErrorBinding errorLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvUserSettings;

  /**
   * This is the same object as rootView. bind sets it by casting the root, not by searching for an
   * ID.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  private AmityFragmentUserSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmityLayoutSettingsErrorBinding errorLayout, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvUserSettings, @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.progressbar = progressbar;
    this.rvUserSettings = rvUserSettings;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false lets the parent supply layout parameters while
    // attaching stays optional. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.amity_fragment_user_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentUserSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the ID of the view that was
    // not found.
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // The included error layout is bound through its own binding class before the remaining
      // lookups run.
      AmityLayoutSettingsErrorBinding binding_errorLayout = AmityLayoutSettingsErrorBinding.bind(errorLayout);

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvUserSettings;
      RecyclerView rvUserSettings = rootView.findViewById(id);
      if (rvUserSettings == null) {
        break missingId;
      }

      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      return new AmityFragmentUserSettingsBinding((ConstraintLayout) rootView, binding_errorLayout,
          progressbar, rvUserSettings, viewParent);
    }
    // For example, a missing progressbar leaves id at R.id.progressbar, and that ID's resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

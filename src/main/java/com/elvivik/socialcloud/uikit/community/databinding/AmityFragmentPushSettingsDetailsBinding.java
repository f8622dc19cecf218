/*
 * Holds typed references to the views of the push-settings details layout so callers skip their
 * own lookups. Both inflate overloads build the view tree and hand its root to bind. bind finds
 * each required child by id in a fixed order, passes them to the private constructor, and throws
 * when one is absent.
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

public final class AmityFragmentPushSettingsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmityLayoutSettingsErrorBinding errorLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvNewPostSettings;

  private AmityFragmentPushSettingsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmityLayoutSettingsErrorBinding errorLayout, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvNewPostSettings) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.progressbar = progressbar;
    this.rvNewPostSettings = rvNewPostSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentPushSettingsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentPushSettingsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params; when
    // attachToParent is true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.amity_fragment_push_settings_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentPushSettingsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // The included error view is wrapped in its own binding, so its children are reached through
      // errorLayout.
      AmityLayoutSettingsErrorBinding binding_errorLayout = AmityLayoutSettingsErrorBinding.bind(errorLayout);

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvNewPostSettings;
      RecyclerView rvNewPostSettings = rootView.findViewById(id);
      if (rvNewPostSettings == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class fails this cast.
      return new AmityFragmentPushSettingsDetailsBinding((ConstraintLayout) rootView,
          binding_errorLayout, progressbar, rvNewPostSettings);
    }
    // Reached only by a break, so id names the first lookup that returned null; a missing progress
    // bar, for example, puts the resource name of R.id.progressbar in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

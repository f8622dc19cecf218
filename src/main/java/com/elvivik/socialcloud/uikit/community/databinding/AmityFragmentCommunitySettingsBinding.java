/*
 * Binds the community settings layout by looking up its views on an inflated root, with no data
 * binding variables. inflate always inflates detached and adds the root to parent only when asked,
 * and bind checks each required child id in turn, wrapping the error layout in its own binding.
 * The first id it cannot find stops the binding with an exception that names that resource.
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

public final class AmityFragmentCommunitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmityLayoutSettingsErrorBinding errorLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvCommunitySettings;

  /**
   * Same object as rootView, the layout root itself, exposed publicly.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  private AmityFragmentCommunitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmityLayoutSettingsErrorBinding errorLayout, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvCommunitySettings, @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.progressbar = progressbar;
    this.rvCommunitySettings = rvCommunitySettings;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentCommunitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentCommunitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always receives the layout
    // root rather than the parent; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.amity_fragment_community_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentCommunitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id still holding the missing
    // resource, which the code after the block reports.
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // The error layout is bound before the remaining lookups, and its binding is discarded if a
      // later id is missing.
      AmityLayoutSettingsErrorBinding binding_errorLayout = AmityLayoutSettingsErrorBinding.bind(errorLayout);

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvCommunitySettings;
      RecyclerView rvCommunitySettings = (RecyclerView) rootView.findViewById(id);
      if (rvCommunitySettings == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      return new AmityFragmentCommunitySettingsBinding((ConstraintLayout) rootView, binding_errorLayout,
          progressbar, rvCommunitySettings, viewParent);
    }
    // Reached only through a break; getResourceName turns the missing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_profile_settings layout: a RelativeLayout root, a FrameLayout, and an
 * included toolbar whose own views are wrapped in a nested ToolbarBlackTextDelayedBinding. inflate
 * builds the tree and hands it to bind. bind finds both children, passes the toolbar view to the
 * nested binding, and throws with the name of the first ID it cannot find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ActivityProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ToolbarBlackTextDelayedBinding toolbar;

  private ActivityProfileSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ToolbarBlackTextDelayedBinding toolbar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated layout root is returned. The parent only supplies
    // LayoutParams until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A missing frame_layout is reported before the toolbar is checked.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // The toolbar ID comes from the com.syvavia.workflow R class, not this module's R, so the
      // included layout must keep that ID.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is given only the toolbar view, not the whole layout. The field then
      // keeps that binding rather than the raw view.
      ToolbarBlackTextDelayedBinding binding_toolbar = ToolbarBlackTextDelayedBinding.bind(toolbar);

      // The cast requires the layout to keep a RelativeLayout root; otherwise ClassCastException
      // is thrown here.
      return new ActivityProfileSettingsBinding((RelativeLayout) rootView, frameLayout,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Links the activity_fragment layout to two typed fields, a FrameLayout and a ColoredToolbar, both
 * under a LinearLayout root. inflate builds the views and always finishes through bind, which
 * resolves each child by ID and throws if one is absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;

public final class ActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ColoredToolbar toolbar;

  private ActivityFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ColoredToolbar toolbar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root proper layout params. addView
    // below attaches it only on request, and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // frame_layout is checked first, so if both views are missing the message names frame_layout.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // The toolbar ID comes from the com.syvavia.workflow R class. The found view is assigned
      // straight to ColoredToolbar, so a view of another type under that ID fails with
      // ClassCastException.
      id = com.syvavia.workflow.R.id.toolbar;
      ColoredToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFragmentBinding((LinearLayout) rootView, frameLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_group_archived_topic_container layout, a RelativeLayout holding a FrameLayout
 * container and an included toolbar. bind finds the container by an ID from the com.syvavia.pdf R
 * class and the toolbar by an ID from the com.syvavia.workflow R class. It wraps the toolbar view
 * in a ToolbarBlackTextBinding and returns the three together. Any missing view ends in a
 * NullPointerException carrying its resource name.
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

public final class ActivityGroupArchivedTopicContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Nested binding, so the toolbar's own child views are reached through this object instead of a
   * plain View.
   */
  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  private ActivityGroupArchivedTopicContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ToolbarBlackTextBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupArchivedTopicContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupArchivedTopicContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens in the next step, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_archived_topic_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupArchivedTopicContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = com.syvavia.pdf.R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      // Looked up as a plain View, since only its presence is checked here. Typed access comes
      // from the nested binding built next.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityGroupArchivedTopicContainerBinding((RelativeLayout) rootView, container,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

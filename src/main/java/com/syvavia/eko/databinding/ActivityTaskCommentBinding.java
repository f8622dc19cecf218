/*
 * inflate inflates the activity_task_comment layout without attaching it, optionally adds the root
 * to parent, and passes the root to bind. bind checks three ids in order and either returns a
 * binding with all references or throws a NullPointerException naming the first missing id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

/**
 * Binds R.layout.activity_task_comment. Its toolbar is a nested binding, and its id comes from
 * com.syvavia.workflow.R.
 */
public final class ActivityTaskCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout taskCommentContainer;

  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  @NonNull
  public final RelativeLayout toolbarContainer;

  private ActivityTaskCommentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout taskCommentContainer, @NonNull ToolbarBlackTextBinding toolbar,
      @NonNull RelativeLayout toolbarContainer) {
    this.rootView = rootView;
    this.taskCommentContainer = taskCommentContainer;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here. Attaching is left to the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCommentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed the lookup.
    int id;
    missingId: {
      id = R.id.task_comment_container;
      FrameLayout taskCommentContainer = rootView.findViewById(id);
      if (taskCommentContainer == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built before toolbarContainer is checked, and is dropped if
      // that later lookup fails.
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      // Checked after the toolbar, so a layout missing both views reports the toolbar id.
      id = R.id.toolbar_container;
      RelativeLayout toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // This cast succeeds only when the root is a LinearLayout.
      return new ActivityTaskCommentBinding((LinearLayout) rootView, taskCommentContainer,
          binding_toolbar, toolbarContainer);
    }
    // Reached only through a break. The message carries the failing id's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

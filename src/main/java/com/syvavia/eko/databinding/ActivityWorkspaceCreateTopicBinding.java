/*
 * Binds the create-topic screen's layout, a LinearLayout holding a NewComposeView and an included
 * toolbar, to typed fields. inflate creates the tree from R.layout.activity_workspace_create_topic
 * and hands it to bind. bind finds composeView and then the toolbar by id and wraps the toolbar
 * view in a ToolbarBlackTextBinding. It throws, naming the first required view that is not found.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.Group.NewComposeView;
import com.syvavia.eko.R;

public final class ActivityWorkspaceCreateTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewComposeView composeView;

  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  private ActivityWorkspaceCreateTopicBinding(@NonNull LinearLayout rootView,
      @NonNull NewComposeView composeView, @NonNull ToolbarBlackTextBinding toolbar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkspaceCreateTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkspaceCreateTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to parent only when attachToParent is true,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_workspace_create_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkspaceCreateTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // composeView is looked up first, so when both views are missing, only composeView is named in
    // the exception.
    missingId: {
      id = R.id.composeView;
      NewComposeView composeView = rootView.findViewById(id);
      if (composeView == null) {
        break missingId;
      }

      // The toolbar id is taken from the workflow module's R class, not this module's.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped only after the null check passes, so the nested binding always gets a view that
      // exists.
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ActivityWorkspaceCreateTopicBinding((LinearLayout) rootView, composeView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

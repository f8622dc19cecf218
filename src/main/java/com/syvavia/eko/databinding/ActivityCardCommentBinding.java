/*
 * Binds the card comment layout to typed fields: a comment container frame, a toolbar container,
 * and an included toolbar wrapped in a ToolbarBlackTextBinding. The inflate overloads pass the
 * inflated root to bind. bind checks the container, then the toolbar, then the toolbar container,
 * and throws a NullPointerException naming the first one missing.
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

public final class ActivityCardCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cardCommentContainer;

  /**
   * Nested binding for the included toolbar; its ID is com.syvavia.workflow.R.id.toolbar.
   */
  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  @NonNull
  public final RelativeLayout toolbarContainer;

  private ActivityCardCommentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cardCommentContainer, @NonNull ToolbarBlackTextBinding toolbar,
      @NonNull RelativeLayout toolbarContainer) {
    this.rootView = rootView;
    this.cardCommentContainer = cardCommentContainer;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_card_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_comment_container;
      FrameLayout cardCommentContainer = rootView.findViewById(R.id.card_comment_container);
      if (cardCommentContainer == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      // Fetched as a plain View; only its presence matters before it is wrapped below.
      View toolbar = rootView.findViewById(com.syvavia.workflow.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens before the toolbar container is checked, so if that container is missing,
      // this nested binding is built and then discarded by the throw.
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      id = R.id.toolbar_container;
      RelativeLayout toolbarContainer = rootView.findViewById(R.id.toolbar_container);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new ActivityCardCommentBinding((LinearLayout) rootView, cardCommentContainer,
          binding_toolbar, toolbarContainer);
    }
    // id names the child whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

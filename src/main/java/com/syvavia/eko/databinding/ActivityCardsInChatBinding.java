/*
 * Binds the cards-in-chat layout: a RelativeLayout root with a FrameLayout container and an
 * included toolbar. bind checks the container first and then the toolbar, and wraps the toolbar in
 * its own binding before constructing the object. A null lookup ends the block and produces an
 * exception naming that id.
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

public final class ActivityCardsInChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  private ActivityCardsInChatBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityCardsInChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardsInChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cards_in_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardsInChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The container id is taken from another package's R class. It must be the id the inflated
      // layout actually uses, or this lookup returns null.
      id = com.syvavia.pdf.R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from the nested toolbar bind propagates as is, rather than through the
      // missing-id path below.
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      return new ActivityCardsInChatBinding((RelativeLayout) rootView, container,
          binding_toolbar);
    }
    // id still holds the last id assigned before the break. For example, it holds the toolbar id
    // when the container was found but the toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_thread_ layout in a holder whose final fields point at its chat room, compose
 * view, header, send button menu and toolbar. Both inflate overloads build the view tree and hand
 * its root to bind. bind looks up each child once by ID and either returns a complete binding or
 * throws, so a returned instance never has a null field. The header and toolbar IDs come from R
 * classes in other packages.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.chatroom.view.ChatRoom;
import com.syvavia.eko.R;
import com.syvavia.eko.views.DelayedToolbar;
import com.syvavia.presentation.chatroom.view.compose.ComposeView;
import com.syvavia.presentation.chatroom.view.sendbutton.SendButtonView;

public final class FragmentThreadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatRoom chatRoom;

  @NonNull
  public final ComposeView compose;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final SendButtonView sendFabMenu;

  @NonNull
  public final DelayedToolbar toolbar;

  private FragmentThreadBinding(@NonNull RelativeLayout rootView, @NonNull ChatRoom chatRoom,
      @NonNull ComposeView compose, @NonNull LinearLayout header,
      @NonNull SendButtonView sendFabMenu, @NonNull DelayedToolbar toolbar) {
    this.rootView = rootView;
    this.chatRoom = chatRoom;
    this.compose = compose;
    this.header = header;
    this.sendFabMenu = sendFabMenu;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes that need a
    // container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching is done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_thread_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup. A labeled break therefore leaves the block with
    // id naming the first missing child, checked in field order.
    missingId: {
      id = R.id.chat_room;
      ChatRoom chatRoom = rootView.findViewById(R.id.chat_room);
      if (chatRoom == null) {
        break missingId;
      }

      id = R.id.compose;
      ComposeView compose = rootView.findViewById(R.id.compose);
      if (compose == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.header;
      LinearLayout header = rootView.findViewById(com.ekocustom.ascender.R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.send_fab_menu;
      SendButtonView sendFabMenu = rootView.findViewById(R.id.send_fab_menu);
      if (sendFabMenu == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      DelayedToolbar toolbar = rootView.findViewById(com.syvavia.workflow.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The layout's top-level view must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new FragmentThreadBinding((RelativeLayout) rootView, chatRoom, compose, header,
          sendFabMenu, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

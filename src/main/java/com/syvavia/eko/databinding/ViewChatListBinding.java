/*
 * Binds the chat list layout, a RelativeLayout holding a create button, an empty-state view and a
 * RecyclerView, to typed fields. inflate builds the tree and optionally attaches it, then bind
 * finds the three children in order. A missing child ends the lookups with a NullPointerException
 * that names that child's resource.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.recents.view.ChatEmptyView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ViewChatListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton createButton;

  @NonNull
  public final ChatEmptyView viewChatListEmptyView;

  @NonNull
  public final RecyclerView viewChatListRecyclerView;

  private ViewChatListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton createButton, @NonNull ChatEmptyView viewChatListEmptyView,
      @NonNull RecyclerView viewChatListRecyclerView) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.viewChatListEmptyView = viewChatListEmptyView;
    this.viewChatListRecyclerView = viewChatListRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // All three ids come from a second R class, not from the one used for the layout id, but
      // they are looked up in the same inflated tree.
      id = com.ekocustom.ascender.R.id.createButton;
      FloatingActionButton createButton = rootView.findViewById(id);
      if (createButton == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.view_chat_list_empty_view;
      ChatEmptyView viewChatListEmptyView = rootView.findViewById(id);
      if (viewChatListEmptyView == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.view_chat_list_recycler_view;
      RecyclerView viewChatListRecyclerView = rootView.findViewById(id);
      if (viewChatListRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a non-RelativeLayout root
      // throws ClassCastException here.
      return new ViewChatListBinding((RelativeLayout) rootView, createButton, viewChatListEmptyView,
          viewChatListRecyclerView);
    }
    // For example, a layout with no empty view breaks at the second check, and this message names
    // view_chat_list_empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

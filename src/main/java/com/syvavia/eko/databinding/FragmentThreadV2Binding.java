/*
 * Binds fragment_thread_v2, which has the same RelativeLayout root, chat room, compose view,
 * header and delayed toolbar as fragment_thread_ but no send button menu. inflate builds the tree
 * and calls bind, which finds all four children by ID and throws a NullPointerException naming the
 * first one not found.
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

public final class FragmentThreadV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatRoom chatRoom;

  @NonNull
  public final ComposeView compose;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final DelayedToolbar toolbar;

  private FragmentThreadV2Binding(@NonNull RelativeLayout rootView, @NonNull ChatRoom chatRoom,
      @NonNull ComposeView compose, @NonNull LinearLayout header, @NonNull DelayedToolbar toolbar) {
    this.rootView = rootView;
    this.chatRoom = chatRoom;
    this.compose = compose;
    this.header = header;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreadV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreadV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation so the inflater returns the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_thread_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreadV2Binding bind(@NonNull View rootView) {
    int id;
    // A missing view exits this block via break and skips construction. id then holds the ID that
    // failed, such as the toolbar's ID from the workflow R class.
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

      id = com.syvavia.workflow.R.id.toolbar;
      DelayedToolbar toolbar = rootView.findViewById(com.syvavia.workflow.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentThreadV2Binding((RelativeLayout) rootView, chatRoom, compose, header,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

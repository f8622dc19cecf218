/*
 * Holds the views of a workspace-topic row in the message forwarding list: a LinearLayout root and
 * a single TextView for the topic name. Both inflate overloads finish in bind. bind casts the root
 * and makes one lookup, then either returns the holder or throws naming the topic name's id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewMessageForwardingWorkspaceTopicChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root is exposed under this name as well; it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout viewMessageForwardingWorkspaceTopicChatItem;

  @NonNull
  public final TextView viewMessageForwardingWorkspaceTopicChatItemTopicName;

  private ViewMessageForwardingWorkspaceTopicChatItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewMessageForwardingWorkspaceTopicChatItem,
      @NonNull TextView viewMessageForwardingWorkspaceTopicChatItemTopicName) {
    this.rootView = rootView;
    this.viewMessageForwardingWorkspaceTopicChatItem = viewMessageForwardingWorkspaceTopicChatItem;
    this.viewMessageForwardingWorkspaceTopicChatItemTopicName = viewMessageForwardingWorkspaceTopicChatItemTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageForwardingWorkspaceTopicChatItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Nothing is attached here. The caller owns placing getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageForwardingWorkspaceTopicChatItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives layout params from parent without adding the view. Adding
    // only happens below, so attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_message_forwarding_workspace_topic_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageForwardingWorkspaceTopicChatItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails at this cast with ClassCastException.
      LinearLayout viewMessageForwardingWorkspaceTopicChatItem = (LinearLayout) rootView;

      // This is the only required child, so a miss here is the only way to reach the throw below.
      id = R.id.view_message_forwarding_workspace_topic_chat_item_topic_name;
      TextView viewMessageForwardingWorkspaceTopicChatItemTopicName = rootView.findViewById(id);
      if (viewMessageForwardingWorkspaceTopicChatItemTopicName == null) {
        break missingId;
      }

      return new ViewMessageForwardingWorkspaceTopicChatItemBinding((LinearLayout) rootView,
          viewMessageForwardingWorkspaceTopicChatItem,
          viewMessageForwardingWorkspaceTopicChatItemTopicName);
    }
    // The message includes the topic name's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a chat list row that shows an online user count: a RelativeLayout root with a LinearLayout
 * container and three TextViews. inflate builds the tree from
 * R.layout.view_holder_chat_list_item_online_user_count and hands it to bind. bind resolves the
 * four ids in field order and throws on the first one that is absent. The container id is taken
 * from another module's R class, while the text view ids come from the app's own.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewHolderChatListItemOnlineUserCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView onlineIsOnlineTextview;

  @NonNull
  public final TextView onlineTitleTextview;

  @NonNull
  public final TextView onlineUsercountTextview;

  private ViewHolderChatListItemOnlineUserCountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView onlineIsOnlineTextview,
      @NonNull TextView onlineTitleTextview, @NonNull TextView onlineUsercountTextview) {
    this.rootView = rootView;
    this.container = container;
    this.onlineIsOnlineTextview = onlineIsOnlineTextview;
    this.onlineTitleTextview = onlineTitleTextview;
    this.onlineUsercountTextview = onlineUsercountTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChatListItemOnlineUserCountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderChatListItemOnlineUserCountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true it must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.view_holder_chat_list_item_online_user_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderChatListItemOnlineUserCountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // This id comes from the com.syvavia.pdf R class and not the app's own. The view is still
      // looked up inside this layout's root.
      id = com.syvavia.pdf.R.id.container;
      // If no view with that id exists under this root, the break leaves id holding the pdf
      // module's value, and getResourceName reports it by its full resource name.
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.online_is_online_textview;
      // Checked only once the container was found, so when several views are absent the message
      // names the earliest one in this order.
      TextView onlineIsOnlineTextview = rootView.findViewById(id);
      if (onlineIsOnlineTextview == null) {
        break missingId;
      }

      id = R.id.online_title_textview;
      TextView onlineTitleTextview = rootView.findViewById(id);
      if (onlineTitleTextview == null) {
        break missingId;
      }

      id = R.id.online_usercount_textview;
      // For example, if only this view is missing, the three lookups above succeed and the
      // exception names online_usercount_textview.
      TextView onlineUsercountTextview = rootView.findViewById(id);
      if (onlineUsercountTextview == null) {
        break missingId;
      }

      // All four views were found. The cast needs the layout's top element to be a RelativeLayout.
      return new ViewHolderChatListItemOnlineUserCountBinding((RelativeLayout) rootView, container,
          onlineIsOnlineTextview, onlineTitleTextview, onlineUsercountTextview);
    }
    // The message carries the resource name of whichever id the break left in place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_share_in_thread_item layout: a LinearLayout root with one TextView. Because there
 * is only one lookup, bind checks it and throws directly without a labeled block. inflate always
 * ends in bind.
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

public final class ViewShareInThreadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Aliases rootView: bind stores the same cast root in both fields.
   */
  @NonNull
  public final LinearLayout viewMessageForwardingGroupChatItem;

  @NonNull
  public final TextView viewShareInItemThreadName;

  private ViewShareInThreadItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewMessageForwardingGroupChatItem,
      @NonNull TextView viewShareInItemThreadName) {
    this.rootView = rootView;
    this.viewMessageForwardingGroupChatItem = viewMessageForwardingGroupChatItem;
    this.viewShareInItemThreadName = viewShareInItemThreadName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareInThreadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareInThreadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.view_share_in_thread_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareInThreadItemBinding bind(@NonNull View rootView) {
    // Casts before the lookup, so a root that is not a LinearLayout fails with ClassCastException
    // before the TextView is checked.
    LinearLayout viewMessageForwardingGroupChatItem = (LinearLayout) rootView;

    // Only one id is required, so the same constant feeds both the lookup and the error message
    // below.
    TextView viewShareInItemThreadName = rootView.findViewById(R.id.view_share_in_item_thread_name);
    if (viewShareInItemThreadName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view_share_in_item_thread_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The second cast of the same root cannot fail, because the first cast above has already
    // succeeded.
    return new ViewShareInThreadItemBinding((LinearLayout) rootView,
        viewMessageForwardingGroupChatItem, viewShareInItemThreadName);
  }
}

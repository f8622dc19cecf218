/*
 * Wraps the view_unread_message_item layout: a LinearLayout root that must contain a TextView with
 * id view_unread_message_item, found once by bind and kept in a field, with a NullPointerException
 * naming the id when it is missing.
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

public final class ViewUnreadMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewUnreadMessageItem;

  private ViewUnreadMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewUnreadMessageItem) {
    this.rootView = rootView;
    this.viewUnreadMessageItem = viewUnreadMessageItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnreadMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnreadMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself rather than the parent, which
    // bind needs since it casts the returned view to LinearLayout.
    View root = inflater.inflate(R.layout.view_unread_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnreadMessageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.view_unread_message_item;
      TextView viewUnreadMessageItem = rootView.findViewById(id);
      if (viewUnreadMessageItem == null) {
        break missingId;
      }

      // Only the root and the one text view go into the binding; the root must be a LinearLayout
      // or this cast throws ClassCastException.
      return new ViewUnreadMessageItemBinding((LinearLayout) rootView, viewUnreadMessageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

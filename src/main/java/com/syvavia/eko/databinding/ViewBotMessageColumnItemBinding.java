/*
 * Binds the view_bot_message_column_item layout, whose LinearLayout root doubles as the bubble
 * field and contains one MessageColumn child. inflate builds the view tree, and bind resolves the
 * child or fails with a NullPointerException naming the missing ID.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.chatv2.ui.customview.MessageColumn;
import com.syvavia.eko.R;

public final class ViewBotMessageColumnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final MessageColumn column;

  private ViewBotMessageColumnItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubble, @NonNull MessageColumn column) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.column = column;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBotMessageColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBotMessageColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the item root itself. The parent, when given, only
    // shapes layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bot_message_column_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBotMessageColumnItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bubble is the root view itself, not a child lookup, so it can never be missing; bubble and
      // getRoot() return the same object, and the cast throws ClassCastException for a
      // non-LinearLayout root.
      LinearLayout bubble = (LinearLayout) rootView;

      // Only column is looked up, so id always holds its ID when the block is left early.
      id = R.id.column;
      MessageColumn column = rootView.findViewById(id);
      if (column == null) {
        break missingId;
      }

      return new ViewBotMessageColumnItemBinding((LinearLayout) rootView, bubble, column);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

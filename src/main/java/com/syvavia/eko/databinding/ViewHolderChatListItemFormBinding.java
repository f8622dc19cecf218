/*
 * Binds a chat list form row, holding only its ConstraintLayout root. bind looks up no children;
 * it checks for null and casts.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewHolderChatListItemFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewHolderChatListItemFormBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChatListItemFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderChatListItemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_chat_list_item_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderChatListItemFormBinding bind(@NonNull View rootView) {
    // With no children to find, the only check left is on the root itself. A null root throws with
    // the message rootView instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's top element must be a ConstraintLayout, else this cast throws
    // ClassCastException.
    return new ViewHolderChatListItemFormBinding((ConstraintLayout) rootView);
  }
}

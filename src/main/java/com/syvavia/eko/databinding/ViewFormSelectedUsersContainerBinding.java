/*
 * Binds the layout that holds a placeholder TextView and a FlowLayout named selectedUsers, both
 * found under a LinearLayout root. inflate builds the tree from
 * R.layout.view_form_selected_users_container and passes it to bind. bind resolves the two ids in
 * order and throws on the first one that is absent.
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

import org.apmem.tools.layouts.FlowLayout;

public final class ViewFormSelectedUsersContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView placeHolder;

  /**
   * A FlowLayout from org.apmem.tools.layouts, which wraps its children onto new rows when a row
   * is full. This binding only holds the reference and adds no children to it.
   */
  @NonNull
  public final FlowLayout selectedUsers;

  private ViewFormSelectedUsersContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView placeHolder, @NonNull FlowLayout selectedUsers) {
    this.rootView = rootView;
    this.placeHolder = placeHolder;
    this.selectedUsers = selectedUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormSelectedUsersContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormSelectedUsersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attaching happens below. When the flag
    // is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.view_form_selected_users_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormSelectedUsersContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.place_holder;
      TextView placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.selected_users;
      // Reached only if place_holder was found. If both views are absent, the message names
      // place_holder, the first id checked.
      FlowLayout selectedUsers = rootView.findViewById(id);
      if (selectedUsers == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewFormSelectedUsersContainerBinding((LinearLayout) rootView, placeHolder,
          selectedUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the all contacts layout, whose RelativeLayout root contains a contact RecyclerView and a
 * DragScrollBar. Both inflate overloads produce the root view and pass it to bind. bind finds the
 * scroll bar first and the list second. It stops at the first one missing and throws a
 * NullPointerException with that id's resource name.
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
import com.turingtechnologies.materialscrollbar.DragScrollBar;

public final class FragmentAllContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragScrollBar allContactsDragScrollBar;

  @NonNull
  public final RecyclerView allContactsRecyclerView;

  private FragmentAllContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull DragScrollBar allContactsDragScrollBar,
      @NonNull RecyclerView allContactsRecyclerView) {
    this.rootView = rootView;
    this.allContactsDragScrollBar = allContactsDragScrollBar;
    this.allContactsRecyclerView = allContactsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_contacts, parent, false);
    // Attaching after a detached inflate keeps root as the layout's own top view, which bind then
    // casts to RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllContactsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = com.ekocustom.ascender.R.id.all_contacts_drag_scroll_bar;
      DragScrollBar allContactsDragScrollBar = rootView.findViewById(com.ekocustom.ascender.R.id.all_contacts_drag_scroll_bar);
      if (allContactsDragScrollBar == null) {
        break missingId;
      }

      // Reached only if the scroll bar exists. If both views are missing, the error names the
      // scroll bar, because it is checked first.
      id = com.ekocustom.ascender.R.id.all_contacts_recycler_view;
      RecyclerView allContactsRecyclerView = rootView.findViewById(com.ekocustom.ascender.R.id.all_contacts_recycler_view);
      if (allContactsRecyclerView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; any other type
      // makes this throw ClassCastException instead.
      return new FragmentAllContactsBinding((RelativeLayout) rootView, allContactsDragScrollBar,
          allContactsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

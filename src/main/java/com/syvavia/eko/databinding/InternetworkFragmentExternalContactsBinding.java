/*
 * Gives typed access to a RelativeLayout containing a RecyclerView and a DragScrollBar. bind
 * resolves the scroll bar, then the list, and throws with the missing view's resource name if
 * either is absent. inflate builds the layout and passes its root to bind.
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

@SuppressWarnings("all")
public final class InternetworkFragmentExternalContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its id is taken from a different R class than the layout's, so the layout must use that
   * imported id for the scroll bar.
   */
  @NonNull
  public final DragScrollBar allContactsDragScrollBar;

  @NonNull
  public final RecyclerView internetworkContactsRecyclerView;

  private InternetworkFragmentExternalContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull DragScrollBar allContactsDragScrollBar,
      @NonNull RecyclerView internetworkContactsRecyclerView) {
    this.rootView = rootView;
    this.allContactsDragScrollBar = allContactsDragScrollBar;
    this.internetworkContactsRecyclerView = internetworkContactsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetworkFragmentExternalContactsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static InternetworkFragmentExternalContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root view itself, which bind needs; attaching is
    // done by the addView below.
    View root = inflater.inflate(R.layout.internetwork_fragment_external_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetworkFragmentExternalContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if both views are absent, the error names the scroll bar's id.
      id = com.ekocustom.ascender.R.id.all_contacts_drag_scroll_bar;
      DragScrollBar allContactsDragScrollBar = rootView.findViewById(id);
      if (allContactsDragScrollBar == null) {
        break missingId;
      }

      id = R.id.internetwork_contacts_recycler_view;
      RecyclerView internetworkContactsRecyclerView = rootView.findViewById(id);
      if (internetworkContactsRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a RelativeLayout.
      return new InternetworkFragmentExternalContactsBinding((RelativeLayout) rootView,
          allContactsDragScrollBar, internetworkContactsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_menu_unread layout: a RelativeLayout root with a
 * FloatingActionButton, filter_fab, and a plain View, unread_indicator. Both inflate paths end in
 * bind, which returns a holder only when both children are present.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("CanBeFinal")
public final class ItemMenuUnreadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton filterFab;

  @NonNull
  public final View unreadIndicator;

  private ItemMenuUnreadBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton filterFab, @NonNull View unreadIndicator) {
    this.rootView = rootView;
    this.filterFab = filterFab;
    this.unreadIndicator = unreadIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so the returned root is the layout's own view.
    // A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_menu_unread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuUnreadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in order, filter_fab before unread_indicator. The first one missing breaks out
    // with id naming it, so the throw below reports that single id even when both are absent.
    missingId: {
      id = R.id.filter_fab;
      FloatingActionButton filterFab = rootView.findViewById(R.id.filter_fab);
      if (filterFab == null) {
        break missingId;
      }

      id = R.id.unread_indicator;
      // The lookup is typed as a plain View, so any widget class that carries unread_indicator
      // satisfies it.
      View unreadIndicator = rootView.findViewById(R.id.unread_indicator);
      if (unreadIndicator == null) {
        break missingId;
      }

      return new ItemMenuUnreadBinding((RelativeLayout) rootView, filterFab, unreadIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

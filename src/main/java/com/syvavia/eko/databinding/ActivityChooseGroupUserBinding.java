/*
 * Binds the activity_choose_group_user layout into a holder with a list view, a search bar, its
 * container and icon, plus the toolbar. The toolbar is held as a nested binding rather than as a
 * view. The inflate methods build the tree and pass the root to bind. bind checks the four plain
 * children in order, then locates the toolbar root and binds that subtree with its own binding
 * class. It returns the holder only if every step succeeds, otherwise it throws naming the first
 * missing ID.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedEditText;

public final class ActivityChooseGroupUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TintedEditText searchBar;

  @NonNull
  public final RelativeLayout searchBarContainer;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Callers reach the toolbar's child views through this binding's own fields, not through a
   * single View.
   */
  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  private ActivityChooseGroupUserBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull TintedEditText searchBar, @NonNull RelativeLayout searchBarContainer,
      @NonNull ImageView searchIcon, @NonNull ToolbarBlackTextBinding toolbar) {
    this.rootView = rootView;
    this.listView = listView;
    this.searchBar = searchBar;
    this.searchBarContainer = searchBarContainer;
    this.searchIcon = searchIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. attachToParent set to true adds the
    // root afterwards, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_group_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseGroupUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      TintedEditText searchBar = rootView.findViewById(R.id.searchBar);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchBarContainer;
      RelativeLayout searchBarContainer = rootView.findViewById(R.id.searchBarContainer);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = rootView.findViewById(R.id.searchIcon);
      if (searchIcon == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      // The toolbar ID, from another package's R class, marks the root of the toolbar subtree, so
      // it is found as a plain View and handed to ToolbarBlackTextBinding.bind.
      View toolbar = rootView.findViewById(com.syvavia.workflow.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      // The root is cast to LinearLayout only after all lookups, so a root of another type fails
      // with ClassCastException instead of the missing-view exception.
      return new ActivityChooseGroupUserBinding((LinearLayout) rootView, listView, searchBar,
          searchBarContainer, searchIcon, binding_toolbar);
    }
    // id holds the ID that failed. For example, if searchIcon is absent, the message names it and
    // the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

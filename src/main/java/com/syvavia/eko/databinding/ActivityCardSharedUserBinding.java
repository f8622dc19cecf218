/*
 * Binds the shared-user card layout and exposes its seven child views as non-null fields. inflate
 * builds the tree from the layout resource and hands the root to bind. bind checks each required
 * id in turn and stops at the first miss. The toolbar is taken directly as a ColoredToolbar view
 * rather than being wrapped in a nested binding.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.card.customview.CardSharedUserSearchResultsView;
import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.eko.views.TintedEditText;

public final class ActivityCardSharedUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardSearchDivider;

  @NonNull
  public final CardSharedUserSearchResultsView cardSearchResultsView;

  @NonNull
  public final RelativeLayout cardSharedUserAddButton;

  @NonNull
  public final RecyclerView cardSharedUserRecyclerview;

  @NonNull
  public final TintedEditText searchBar;

  @NonNull
  public final ColoredToolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarContainer;

  /**
   * Only bind calls this, after it has confirmed that each view exists, so every field stays
   * non-null for the binding's lifetime.
   */
  private ActivityCardSharedUserBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardSearchDivider,
      @NonNull CardSharedUserSearchResultsView cardSearchResultsView,
      @NonNull RelativeLayout cardSharedUserAddButton,
      @NonNull RecyclerView cardSharedUserRecyclerview, @NonNull TintedEditText searchBar,
      @NonNull ColoredToolbar toolbar, @NonNull RelativeLayout toolbarContainer) {
    this.rootView = rootView;
    this.cardSearchDivider = cardSearchDivider;
    this.cardSearchResultsView = cardSearchResultsView;
    this.cardSharedUserAddButton = cardSharedUserAddButton;
    this.cardSharedUserRecyclerview = cardSharedUserRecyclerview;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardSharedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardSharedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, which lets the add below depend on the flag. A null parent
    // with attachToParent true throws at that add.
    View root = inflater.inflate(R.layout.activity_card_shared_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardSharedUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and only the first missing id reached is reported, even if
    // several are absent.
    missingId: {
      id = R.id.card_search_divider;
      LinearLayout cardSearchDivider = rootView.findViewById(id);
      if (cardSearchDivider == null) {
        break missingId;
      }

      id = R.id.card_search_results_view;
      CardSharedUserSearchResultsView cardSearchResultsView = rootView.findViewById(id);
      if (cardSearchResultsView == null) {
        break missingId;
      }

      id = R.id.card_shared_user_add_button;
      RelativeLayout cardSharedUserAddButton = rootView.findViewById(id);
      if (cardSharedUserAddButton == null) {
        break missingId;
      }

      id = R.id.card_shared_user_recyclerview;
      RecyclerView cardSharedUserRecyclerview = rootView.findViewById(id);
      if (cardSharedUserRecyclerview == null) {
        break missingId;
      }

      id = R.id.searchBar;
      TintedEditText searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      // The generic findViewById result is cast to ColoredToolbar on assignment. A view of another
      // class under this id throws ClassCastException here instead of being reported as missing.
      id = com.syvavia.workflow.R.id.toolbar;
      ColoredToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      RelativeLayout toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast to pass.
      return new ActivityCardSharedUserBinding((RelativeLayout) rootView, cardSearchDivider,
          cardSearchResultsView, cardSharedUserAddButton, cardSharedUserRecyclerview, searchBar,
          toolbar, toolbarContainer);
    }
    // Suppose the divider, results view, add button and recycler view are present but searchBar is
    // not. Then id still equals R.id.searchBar when the break lands here, and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

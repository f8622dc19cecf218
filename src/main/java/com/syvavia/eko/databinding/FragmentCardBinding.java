/*
 * Collects the card screen's views into one holder. It has seven plain views plus two nested
 * bindings, for an edit bar and an empty-state area. inflate builds the tree from the card layout
 * and hands the root to bind. bind looks up nine children in a fixed order, wrapping the two
 * nested ones through their own bind methods as it reaches them. The first absent id stops the
 * search and is thrown as a NullPointerException naming that resource. The private constructor is
 * reached only when all nine lookups succeed.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.SolidToolbar;
import com.syvavia.eko.views.TintedProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton buttonCreateCard;

  @NonNull
  public final AppBarLayout cardAppBarLayout;

  @NonNull
  public final ImageView cardCollapsingView;

  /**
   * A binding object wrapping the edit bar's view, not the view itself; the same holds for
   * cardEmptyStateView below.
   */
  @NonNull
  public final ViewCardEditToolbarBinding cardEditBar;

  @NonNull
  public final LayoutCardEmptyStageBinding cardEmptyStateView;

  @NonNull
  public final RelativeLayout cardLoadingView;

  @NonNull
  public final RecyclerView cardRecyclerview;

  @NonNull
  public final TintedProgressBar progressBar;

  @NonNull
  public final SolidToolbar toolbar;

  private FragmentCardBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton buttonCreateCard, @NonNull AppBarLayout cardAppBarLayout,
      @NonNull ImageView cardCollapsingView, @NonNull ViewCardEditToolbarBinding cardEditBar,
      @NonNull LayoutCardEmptyStageBinding cardEmptyStateView,
      @NonNull RelativeLayout cardLoadingView, @NonNull RecyclerView cardRecyclerview,
      @NonNull TintedProgressBar progressBar, @NonNull SolidToolbar toolbar) {
    this.rootView = rootView;
    this.buttonCreateCard = buttonCreateCard;
    this.cardAppBarLayout = cardAppBarLayout;
    this.cardCollapsingView = cardCollapsingView;
    this.cardEditBar = cardEditBar;
    this.cardEmptyStateView = cardEmptyStateView;
    this.cardLoadingView = cardLoadingView;
    this.cardRecyclerview = cardRecyclerview;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does that only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids here come from three R classes: com.ekocustom.ascender.R for most, this module's R
      // for progress_bar, and com.syvavia.workflow.R for toolbar. In each pair, the lookup and the
      // id saved for the error use the same class, so the reported name matches the view that was
      // searched for.
      FloatingActionButton buttonCreateCard = rootView.findViewById(com.ekocustom.ascender.R.id.button_create_card);
      if (buttonCreateCard == null) {
        id = com.ekocustom.ascender.R.id.button_create_card;
        break missingId;
      }

      AppBarLayout cardAppBarLayout = rootView.findViewById(com.ekocustom.ascender.R.id.card_app_bar_layout);
      if (cardAppBarLayout == null) {
        id = com.ekocustom.ascender.R.id.card_app_bar_layout;
        break missingId;
      }

      ImageView cardCollapsingView = rootView.findViewById(com.ekocustom.ascender.R.id.card_collapsing_view);
      if (cardCollapsingView == null) {
        id = com.ekocustom.ascender.R.id.card_collapsing_view;
        break missingId;
      }

      View cardEditBar = rootView.findViewById(com.ekocustom.ascender.R.id.card_edit_bar);
      if (cardEditBar == null) {
        id = com.ekocustom.ascender.R.id.card_edit_bar;
        break missingId;
      }
      // Runs as soon as the edit bar is found, before the remaining seven checks. An exception
      // from this call leaves bind without checking the rest.
      ViewCardEditToolbarBinding binding_cardEditBar = ViewCardEditToolbarBinding.bind(cardEditBar);

      View cardEmptyStateView = rootView.findViewById(com.ekocustom.ascender.R.id.card_empty_state_view);
      if (cardEmptyStateView == null) {
        id = com.ekocustom.ascender.R.id.card_empty_state_view;
        break missingId;
      }
      // Like the edit bar, it is wrapped before later views are checked. If a later view is
      // missing, both nested bindings are simply dropped.
      LayoutCardEmptyStageBinding binding_cardEmptyStateView = LayoutCardEmptyStageBinding.bind(cardEmptyStateView);

      RelativeLayout cardLoadingView = rootView.findViewById(com.ekocustom.ascender.R.id.card_loading_view);
      if (cardLoadingView == null) {
        id = com.ekocustom.ascender.R.id.card_loading_view;
        break missingId;
      }

      RecyclerView cardRecyclerview = rootView.findViewById(com.ekocustom.ascender.R.id.card_recyclerview);
      if (cardRecyclerview == null) {
        id = com.ekocustom.ascender.R.id.card_recyclerview;
        break missingId;
      }

      // progress_bar is resolved through this module's R, unlike the ids around it.
      TintedProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }

      // The toolbar id is taken from com.syvavia.workflow.R, and the view must be a SolidToolbar
      // to satisfy the assignment.
      SolidToolbar toolbar = rootView.findViewById(com.syvavia.workflow.R.id.toolbar);
      if (toolbar == null) {
        id = com.syvavia.workflow.R.id.toolbar;
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCardBinding((RelativeLayout) rootView, buttonCreateCard, cardAppBarLayout,
          cardCollapsingView, binding_cardEditBar, binding_cardEmptyStateView, cardLoadingView,
          cardRecyclerview, progressBar, toolbar);
    }
    // For example, if all views through card_recyclerview are found but progress_bar is not, id
    // holds R.id.progress_bar. The message is then "Missing required view with ID: " followed by
    // that id's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

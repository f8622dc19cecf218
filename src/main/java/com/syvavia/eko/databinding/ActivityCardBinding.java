/*
 * Binds the card screen layout to typed fields: a bottom bar, the create button, frames that host
 * fragments, loading and snackbar views, a progress bar and a suggestions list. The inflate
 * overloads pass the inflated root to bind, which finds ten children in a fixed order and throws a
 * NullPointerException naming the first one missing. The root RelativeLayout is exposed twice:
 * privately through getRoot and publicly as the rootView field. Both hold the same object, because
 * bind passes one cast root to both constructor parameters. Inside bind, the name rootView refers
 * to the View argument, not to that field.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityCardBinding implements ViewBinding {
  /**
   * Backing field for getRoot; the trailing underscore keeps it apart from the public rootView
   * field, which refers to the same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final FloatingActionButton buttonCreateCard;

  @NonNull
  public final FrameLayout cardActionMenuFragment;

  @NonNull
  public final RelativeLayout cardLoadingView;

  @NonNull
  public final CoordinatorLayout cardSnackView;

  @NonNull
  public final FrameLayout cardToolbarFragment;

  @NonNull
  public final FrameLayout componentFragmentContainer;

  @NonNull
  public final TintedProgressBar progressBar;

  /**
   * Not a child found by ID: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView suggestionsView;

  @NonNull
  public final RelativeLayout toolbarCardBottomContainer;

  /**
   * Order matters here: rootView_ is the first argument and rootView the tenth, and bind passes
   * the same root for both.
   */
  private ActivityCardBinding(@NonNull RelativeLayout rootView_, @NonNull LinearLayout bottom,
      @NonNull FloatingActionButton buttonCreateCard,
      @NonNull FrameLayout cardActionMenuFragment, @NonNull RelativeLayout cardLoadingView,
      @NonNull CoordinatorLayout cardSnackView, @NonNull FrameLayout cardToolbarFragment,
      @NonNull FrameLayout componentFragmentContainer, @NonNull TintedProgressBar progressBar,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView suggestionsView,
      @NonNull RelativeLayout toolbarCardBottomContainer) {
    this.rootView_ = rootView_;
    this.bottom = bottom;
    this.buttonCreateCard = buttonCreateCard;
    this.cardActionMenuFragment = cardActionMenuFragment;
    this.cardLoadingView = cardLoadingView;
    this.cardSnackView = cardSnackView;
    this.cardToolbarFragment = cardToolbarFragment;
    this.componentFragmentContainer = componentFragmentContainer;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.suggestionsView = suggestionsView;
    this.toolbarCardBottomContainer = toolbarCardBottomContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      // button_create_card and card_loading_view come from com.ekocustom.ascender.R; the other IDs
      // come from this package's R.
      id = com.ekocustom.ascender.R.id.button_create_card;
      FloatingActionButton buttonCreateCard = rootView.findViewById(com.ekocustom.ascender.R.id.button_create_card);
      if (buttonCreateCard == null) {
        break missingId;
      }

      id = R.id.card_action_menu_fragment;
      FrameLayout cardActionMenuFragment = rootView.findViewById(R.id.card_action_menu_fragment);
      if (cardActionMenuFragment == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.card_loading_view;
      RelativeLayout cardLoadingView = rootView.findViewById(com.ekocustom.ascender.R.id.card_loading_view);
      if (cardLoadingView == null) {
        break missingId;
      }

      id = R.id.card_snack_view;
      CoordinatorLayout cardSnackView = rootView.findViewById(R.id.card_snack_view);
      if (cardSnackView == null) {
        break missingId;
      }

      id = R.id.card_toolbar_fragment;
      FrameLayout cardToolbarFragment = rootView.findViewById(R.id.card_toolbar_fragment);
      if (cardToolbarFragment == null) {
        break missingId;
      }

      id = R.id.component_fragment_container;
      FrameLayout componentFragmentContainer = rootView.findViewById(R.id.component_fragment_container);
      if (componentFragmentContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      TintedProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      // The root stands in for the rootView field rather than a findViewById result, so there is
      // no null check here. The cast throws ClassCastException at this point if the root is not a
      // RelativeLayout, before the last two lookups run.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.suggestions_view;
      RecyclerView suggestionsView = rootView.findViewById(R.id.suggestions_view);
      if (suggestionsView == null) {
        break missingId;
      }

      id = R.id.toolbar_card_bottom_container;
      RelativeLayout toolbarCardBottomContainer = rootView.findViewById(R.id.toolbar_card_bottom_container);
      if (toolbarCardBottomContainer == null) {
        break missingId;
      }

      // The first argument and rootView_ (passed tenth) are the same root, one cast inline and one
      // cast earlier, so getRoot() and the rootView field return the same view.
      return new ActivityCardBinding((RelativeLayout) rootView, bottom, buttonCreateCard,
          cardActionMenuFragment, cardLoadingView, cardSnackView, cardToolbarFragment,
          componentFragmentContainer, progressBar, rootView_, suggestionsView,
          toolbarCardBottomContainer);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the archive card layout: a RelativeLayout root holding a list, its loading, placeholder
 * and empty states, checked and unchecked checkbox images, two edit toolbars and a top toolbar.
 * inflate creates the tree, and bind looks up eleven children in a fixed order, throwing a
 * NullPointerException that names the first one absent. Four of the children are included layouts.
 * Each is wrapped in its own binding class right after its null check, and the fields keep those
 * bindings rather than the raw views. The lookups mix ids from the app's R class with ids from two
 * other packages' R classes.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;

public final class FragmentArchiveCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the view found under card__archive_edit_bar, with a double underscore. That id differs
   * from the one behind cardArchiveEditBar1, and this field uses a different binding type.
   */
  @NonNull
  public final ViewCardEditToolbarBinding cardArchiveEditBar;

  /**
   * Holds the ViewCardArchiveEditToolbarBinding built from the view with id card_archive_edit_bar,
   * with a single underscore.
   */
  @NonNull
  public final ViewCardArchiveEditToolbarBinding cardArchiveEditBar1;

  @NonNull
  public final ImageView cardCheckedCheckboxView;

  @NonNull
  public final LayoutCardEmptyStageBinding cardEmptyStateView;

  @NonNull
  public final RelativeLayout cardLoadingView;

  /**
   * Typed as a plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View cardPlaceHolderView;

  @NonNull
  public final RecyclerView cardRecyclerview;

  @NonNull
  public final LinearLayout cardSelectAllView;

  @NonNull
  public final ImageView cardUncheckedCheckboxView;

  @NonNull
  public final TintedProgressBar progressBar;

  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  private FragmentArchiveCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewCardEditToolbarBinding cardArchiveEditBar,
      @NonNull ViewCardArchiveEditToolbarBinding cardArchiveEditBar1,
      @NonNull ImageView cardCheckedCheckboxView,
      @NonNull LayoutCardEmptyStageBinding cardEmptyStateView,
      @NonNull RelativeLayout cardLoadingView, @NonNull View cardPlaceHolderView,
      @NonNull RecyclerView cardRecyclerview, @NonNull LinearLayout cardSelectAllView,
      @NonNull ImageView cardUncheckedCheckboxView, @NonNull TintedProgressBar progressBar,
      @NonNull ToolbarBlackTextBinding toolbar) {
    this.rootView = rootView;
    this.cardArchiveEditBar = cardArchiveEditBar;
    this.cardArchiveEditBar1 = cardArchiveEditBar1;
    this.cardCheckedCheckboxView = cardCheckedCheckboxView;
    this.cardEmptyStateView = cardEmptyStateView;
    this.cardLoadingView = cardLoadingView;
    this.cardPlaceHolderView = cardPlaceHolderView;
    this.cardRecyclerview = cardRecyclerview;
    this.cardSelectAllView = cardSelectAllView;
    this.cardUncheckedCheckboxView = cardUncheckedCheckboxView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_archive_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchiveCardBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The double-underscore id is checked first, so if it and later children are all missing,
      // the message names this one.
      id = R.id.card__archive_edit_bar;
      View cardArchiveEditBar = rootView.findViewById(R.id.card__archive_edit_bar);
      if (cardArchiveEditBar == null) {
        break missingId;
      }
      ViewCardEditToolbarBinding binding_cardArchiveEditBar = ViewCardEditToolbarBinding.bind(cardArchiveEditBar);

      // A second edit bar, looked up by the single-underscore id from another package's R class
      // and wrapped in a different binding type than the first.
      id = com.ekocustom.ascender.R.id.card_archive_edit_bar;
      View cardArchiveEditBar1 = rootView.findViewById(com.ekocustom.ascender.R.id.card_archive_edit_bar);
      if (cardArchiveEditBar1 == null) {
        break missingId;
      }
      ViewCardArchiveEditToolbarBinding binding_cardArchiveEditBar1 = ViewCardArchiveEditToolbarBinding.bind(cardArchiveEditBar1);

      id = com.ekocustom.ascender.R.id.card_checked_checkbox_view;
      ImageView cardCheckedCheckboxView = rootView.findViewById(com.ekocustom.ascender.R.id.card_checked_checkbox_view);
      if (cardCheckedCheckboxView == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.card_empty_state_view;
      View cardEmptyStateView = rootView.findViewById(com.ekocustom.ascender.R.id.card_empty_state_view);
      if (cardEmptyStateView == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind never receives null.
      LayoutCardEmptyStageBinding binding_cardEmptyStateView = LayoutCardEmptyStageBinding.bind(cardEmptyStateView);

      id = com.ekocustom.ascender.R.id.card_loading_view;
      RelativeLayout cardLoadingView = rootView.findViewById(com.ekocustom.ascender.R.id.card_loading_view);
      if (cardLoadingView == null) {
        break missingId;
      }

      id = R.id.card_place_holder_view;
      View cardPlaceHolderView = rootView.findViewById(R.id.card_place_holder_view);
      if (cardPlaceHolderView == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.card_recyclerview;
      RecyclerView cardRecyclerview = rootView.findViewById(com.ekocustom.ascender.R.id.card_recyclerview);
      if (cardRecyclerview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.card_select_all_view;
      LinearLayout cardSelectAllView = rootView.findViewById(com.ekocustom.ascender.R.id.card_select_all_view);
      if (cardSelectAllView == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.card_unchecked_checkbox_view;
      ImageView cardUncheckedCheckboxView = rootView.findViewById(com.ekocustom.ascender.R.id.card_unchecked_checkbox_view);
      if (cardUncheckedCheckboxView == null) {
        break missingId;
      }

      // progress_bar is also used by the active contacts layout, but findViewById searches only
      // rootView and its descendants, so it returns the view in this tree.
      id = R.id.progress_bar;
      TintedProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      // Checked last, so a layout missing only the toolbar fails after all ten earlier lookups
      // have succeeded.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(com.syvavia.workflow.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      // Arguments follow the constructor order exactly. The two edit bar bindings have different
      // types, so swapping them would not compile.
      return new FragmentArchiveCardBinding((RelativeLayout) rootView,
          binding_cardArchiveEditBar, binding_cardArchiveEditBar1, cardCheckedCheckboxView,
          binding_cardEmptyStateView, cardLoadingView, cardPlaceHolderView, cardRecyclerview,
          cardSelectAllView, cardUncheckedCheckboxView, progressBar, binding_toolbar);
    }
    // For example, with only the empty state missing, id was last set to card_empty_state_view, so
    // that entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to the views of the card_search_recylcerview_item layout. Either
 * inflate overload produces the root and hands it to bind. bind looks up ten views by resource ID,
 * throws if any is absent, and passes them with the root to the private constructor. The object
 * keeps no other state, and getRoot returns the root that callers place in a hierarchy. The only
 * required order is that a root exists, inflated here or supplied by the caller, before bind runs.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CardSearchRecylcerviewItemBinding implements ViewBinding {
  /**
   * The inflated or supplied root. bind casts it to RelativeLayout, getRoot returns it, and
   * taskItemParentView holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardBottomView;

  @NonNull
  public final TextView cardCreateByTextview;

  @NonNull
  public final TextView cardCreateByTitleTextview;

  @NonNull
  public final RelativeLayout cardFavIcon;

  @NonNull
  public final RoundedImageView cardItemImageView;

  @NonNull
  public final RelativeLayout taskCardContainer;

  @NonNull
  public final TextView taskCardTitleTextview;

  @NonNull
  public final RelativeLayout taskCardTopSpace;

  @NonNull
  public final RelativeLayout taskCardTopView;

  @NonNull
  public final RelativeLayout taskCardView;

  /**
   * Not looked up by ID. bind assigns the root itself here, so this field and getRoot() refer to
   * the same view.
   */
  @NonNull
  public final RelativeLayout taskItemParentView;

  private CardSearchRecylcerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardBottomView, @NonNull TextView cardCreateByTextview,
      @NonNull TextView cardCreateByTitleTextview, @NonNull RelativeLayout cardFavIcon,
      @NonNull RoundedImageView cardItemImageView, @NonNull RelativeLayout taskCardContainer,
      @NonNull TextView taskCardTitleTextview, @NonNull RelativeLayout taskCardTopSpace,
      @NonNull RelativeLayout taskCardTopView, @NonNull RelativeLayout taskCardView,
      @NonNull RelativeLayout taskItemParentView) {
    this.rootView = rootView;
    this.cardBottomView = cardBottomView;
    this.cardCreateByTextview = cardCreateByTextview;
    this.cardCreateByTitleTextview = cardCreateByTitleTextview;
    this.cardFavIcon = cardFavIcon;
    this.cardItemImageView = cardItemImageView;
    this.taskCardContainer = taskCardContainer;
    this.taskCardTitleTextview = taskCardTitleTextview;
    this.taskCardTopSpace = taskCardTopSpace;
    this.taskCardTopView = taskCardTopView;
    this.taskCardView = taskCardView;
    this.taskItemParentView = taskItemParentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSearchRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout parameters are not resolved against any container, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSearchRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it. Passing false makes the
    // inflater return the layout's own root instead of parent, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.card_search_recylcerview_item, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSearchRecylcerviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its ID.
    int id;
    // Lookups run in field order, so when several views are absent, the earliest one in this
    // sequence is the one reported.
    missingId: {
      id = R.id.card_bottom_view;
      LinearLayout cardBottomView = (LinearLayout) rootView.findViewById(id);
      if (cardBottomView == null) {
        break missingId;
      }

      id = R.id.card_create_by_textview;
      TextView cardCreateByTextview = (TextView) rootView.findViewById(id);
      if (cardCreateByTextview == null) {
        break missingId;
      }

      id = R.id.card_create_by_title_textview;
      TextView cardCreateByTitleTextview = (TextView) rootView.findViewById(id);
      if (cardCreateByTitleTextview == null) {
        break missingId;
      }

      id = R.id.card_fav_icon;
      RelativeLayout cardFavIcon = (RelativeLayout) rootView.findViewById(id);
      if (cardFavIcon == null) {
        break missingId;
      }

      id = R.id.card_item_image_view;
      RoundedImageView cardItemImageView = (RoundedImageView) rootView.findViewById(id);
      if (cardItemImageView == null) {
        break missingId;
      }

      id = R.id.task_card_container;
      RelativeLayout taskCardContainer = (RelativeLayout) rootView.findViewById(id);
      if (taskCardContainer == null) {
        break missingId;
      }

      id = R.id.task_card_title_textview;
      TextView taskCardTitleTextview = (TextView) rootView.findViewById(id);
      if (taskCardTitleTextview == null) {
        break missingId;
      }

      id = R.id.task_card_top_space;
      RelativeLayout taskCardTopSpace = (RelativeLayout) rootView.findViewById(id);
      if (taskCardTopSpace == null) {
        break missingId;
      }

      id = R.id.task_card_top_view;
      RelativeLayout taskCardTopView = (RelativeLayout) rootView.findViewById(id);
      if (taskCardTopView == null) {
        break missingId;
      }

      id = R.id.task_card_view;
      RelativeLayout taskCardView = (RelativeLayout) rootView.findViewById(id);
      if (taskCardView == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException instead of the
      // missing-view exception.
      RelativeLayout taskItemParentView = (RelativeLayout) rootView;

      return new CardSearchRecylcerviewItemBinding((RelativeLayout) rootView, cardBottomView,
          cardCreateByTextview, cardCreateByTitleTextview, cardFavIcon, cardItemImageView,
          taskCardContainer, taskCardTitleTextview, taskCardTopSpace, taskCardTopView, taskCardView,
          taskItemParentView);
    }
    // Converts the numeric ID to a name of the form package:id/entry. For example, a layout that
    // has the nine earlier views but lacks task_card_view reports an entry of task_card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of one card item layout: a RelativeLayout root and 38
 * children found by ID. The children include a SwipeLayout with its back layer, pin views, checked
 * and unchecked checkbox images, priority views, due date and last-updated rows, and assignee
 * views. Either inflate overload builds the tree and passes it to bind. bind checks every child in
 * a fixed order and throws, naming the first missing one. Only when all are present does it call
 * the private constructor.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.syvavia.eko.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CardEditRecylcerviewItemBinding implements ViewBinding {
  /**
   * Same object as cardItemParentView: bind passes the cast root for both parameters, so getRoot
   * and that field return one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by its own ID, separate from cardAssigneeContainer below; bind requires both to
   * exist.
   */
  @NonNull
  public final RelativeLayout assigneeContainer;

  @NonNull
  public final RelativeLayout cardAssigneeContainer;

  @NonNull
  public final TextView cardAssigneeCountTextview;

  @NonNull
  public final ImageView cardAssigneeImageview;

  @NonNull
  public final RelativeLayout cardBgAlphaView;

  @NonNull
  public final RelativeLayout cardBottomView;

  @NonNull
  public final RelativeLayout cardCheckboxView;

  /**
   * Its ID, like that of cardUncheckedCheckboxView, is read from a different resource class than
   * most lookups, yet it must still resolve to a view inside this root.
   */
  @NonNull
  public final ImageView cardCheckedCheckboxView;

  @NonNull
  public final TextView cardDuedateTextview;

  @NonNull
  public final LinearLayout cardDuedateView;

  @NonNull
  public final RoundedImageView cardItemImageView;

  /**
   * Not found by ID: bind casts the root itself into this field, so it cannot be missing, only of
   * the wrong type.
   */
  @NonNull
  public final RelativeLayout cardItemParentView;

  @NonNull
  public final TextView cardLastUpdatedTextview;

  @NonNull
  public final LinearLayout cardLastUpdatedView;

  @NonNull
  public final RelativeLayout cardMainView;

  @NonNull
  public final RelativeLayout cardPinButton;

  @NonNull
  public final ImageView cardPinIcon;

  @NonNull
  public final ImageView cardPinTopIcon;

  /**
   * The pinned bottom and pinned top views are separate required LinearLayouts, each found by its
   * own ID.
   */
  @NonNull
  public final LinearLayout cardPinnedBottomView;

  @NonNull
  public final LinearLayout cardPinnedTopView;

  @NonNull
  public final ImageView cardPriorityImageview;

  @NonNull
  public final TextView cardStorageTextView;

  /**
   * Resolved by ID like the other children; a view with this ID of another type ends in
   * ClassCastException, not the missing-ID message.
   */
  @NonNull
  public final SwipeLayout cardSwipeLayout;

  @NonNull
  public final LinearLayout cardSwipeLayoutBack;

  @NonNull
  public final LinearLayout cardTopView;

  @NonNull
  public final ImageView cardUncheckedCheckboxView;

  @NonNull
  public final RelativeLayout cardUnreadIcon;

  /**
   * The four cardsItemPriority views are distinct from priorityContainer and
   * cardPriorityImageview; each has its own ID and all must be present.
   */
  @NonNull
  public final LinearLayout cardsItemPriorityContainer;

  @NonNull
  public final ImageView cardsItemPriorityImageview;

  @NonNull
  public final LinearLayout cardsItemPriorityParent;

  @NonNull
  public final TextView cardsItemPriorityTextview;

  @NonNull
  public final ImageView dueDateIcon;

  @NonNull
  public final RelativeLayout priorityContainer;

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

  @NonNull
  public final LinearLayout taskStatusView;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded; no field
   * is ever null once a binding exists.
   */
  private CardEditRecylcerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout assigneeContainer,
      @NonNull RelativeLayout cardAssigneeContainer,
      @NonNull TextView cardAssigneeCountTextview, @NonNull ImageView cardAssigneeImageview,
      @NonNull RelativeLayout cardBgAlphaView, @NonNull RelativeLayout cardBottomView,
      @NonNull RelativeLayout cardCheckboxView, @NonNull ImageView cardCheckedCheckboxView,
      @NonNull TextView cardDuedateTextview, @NonNull LinearLayout cardDuedateView,
      @NonNull RoundedImageView cardItemImageView, @NonNull RelativeLayout cardItemParentView,
      @NonNull TextView cardLastUpdatedTextview, @NonNull LinearLayout cardLastUpdatedView,
      @NonNull RelativeLayout cardMainView, @NonNull RelativeLayout cardPinButton,
      @NonNull ImageView cardPinIcon, @NonNull ImageView cardPinTopIcon,
      @NonNull LinearLayout cardPinnedBottomView, @NonNull LinearLayout cardPinnedTopView,
      @NonNull ImageView cardPriorityImageview, @NonNull TextView cardStorageTextView,
      @NonNull SwipeLayout cardSwipeLayout, @NonNull LinearLayout cardSwipeLayoutBack,
      @NonNull LinearLayout cardTopView, @NonNull ImageView cardUncheckedCheckboxView,
      @NonNull RelativeLayout cardUnreadIcon, @NonNull LinearLayout cardsItemPriorityContainer,
      @NonNull ImageView cardsItemPriorityImageview, @NonNull LinearLayout cardsItemPriorityParent,
      @NonNull TextView cardsItemPriorityTextview, @NonNull ImageView dueDateIcon,
      @NonNull RelativeLayout priorityContainer, @NonNull RelativeLayout taskCardContainer,
      @NonNull TextView taskCardTitleTextview, @NonNull RelativeLayout taskCardTopSpace,
      @NonNull RelativeLayout taskCardTopView, @NonNull RelativeLayout taskCardView,
      @NonNull LinearLayout taskStatusView) {
    // All fields are final, so a binding keeps pointing at the views it was built with, even if
    // the tree later changes.
    this.rootView = rootView;
    this.assigneeContainer = assigneeContainer;
    this.cardAssigneeContainer = cardAssigneeContainer;
    this.cardAssigneeCountTextview = cardAssigneeCountTextview;
    this.cardAssigneeImageview = cardAssigneeImageview;
    this.cardBgAlphaView = cardBgAlphaView;
    this.cardBottomView = cardBottomView;
    this.cardCheckboxView = cardCheckboxView;
    this.cardCheckedCheckboxView = cardCheckedCheckboxView;
    this.cardDuedateTextview = cardDuedateTextview;
    this.cardDuedateView = cardDuedateView;
    this.cardItemImageView = cardItemImageView;
    this.cardItemParentView = cardItemParentView;
    this.cardLastUpdatedTextview = cardLastUpdatedTextview;
    this.cardLastUpdatedView = cardLastUpdatedView;
    this.cardMainView = cardMainView;
    this.cardPinButton = cardPinButton;
    this.cardPinIcon = cardPinIcon;
    this.cardPinTopIcon = cardPinTopIcon;
    this.cardPinnedBottomView = cardPinnedBottomView;
    this.cardPinnedTopView = cardPinnedTopView;
    this.cardPriorityImageview = cardPriorityImageview;
    this.cardStorageTextView = cardStorageTextView;
    this.cardSwipeLayout = cardSwipeLayout;
    this.cardSwipeLayoutBack = cardSwipeLayoutBack;
    this.cardTopView = cardTopView;
    this.cardUncheckedCheckboxView = cardUncheckedCheckboxView;
    this.cardUnreadIcon = cardUnreadIcon;
    this.cardsItemPriorityContainer = cardsItemPriorityContainer;
    this.cardsItemPriorityImageview = cardsItemPriorityImageview;
    this.cardsItemPriorityParent = cardsItemPriorityParent;
    this.cardsItemPriorityTextview = cardsItemPriorityTextview;
    this.dueDateIcon = dueDateIcon;
    this.priorityContainer = priorityContainer;
    this.taskCardContainer = taskCardContainer;
    this.taskCardTitleTextview = taskCardTitleTextview;
    this.taskCardTopSpace = taskCardTopSpace;
    this.taskCardTopView = taskCardTopView;
    this.taskCardView = taskCardView;
    this.taskStatusView = taskStatusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEditRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root to a container later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEditRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attach is false, so the inflater can build layout params
    // that match that parent. Attaching is then done by addView, only on request, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.card_edit_recylcerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is found with findViewById in a fixed order inside the labelled block. The
   * first null breaks out to the error path. The constructor runs only if all 38 lookups and the
   * root cast succeed.
   */
  @NonNull
  public static CardEditRecylcerviewItemBinding bind(@NonNull View rootView) {
    // Set just before every lookup, so when a break fires it still holds the ID that failed.
    int id;
    missingId: {
      // The order of lookups matters only for reporting: if several views are absent, the earliest
      // in this sequence is named. For example, with both assignee containers missing, the message
      // names assignee_container.
      id = R.id.assignee_container;
      RelativeLayout assigneeContainer = rootView.findViewById(R.id.assignee_container);
      if (assigneeContainer == null) {
        break missingId;
      }

      id = R.id.card_assignee_container;
      RelativeLayout cardAssigneeContainer = rootView.findViewById(R.id.card_assignee_container);
      if (cardAssigneeContainer == null) {
        break missingId;
      }

      id = R.id.card_assignee_count_textview;
      TextView cardAssigneeCountTextview = rootView.findViewById(R.id.card_assignee_count_textview);
      if (cardAssigneeCountTextview == null) {
        break missingId;
      }

      id = R.id.card_assignee_imageview;
      ImageView cardAssigneeImageview = rootView.findViewById(R.id.card_assignee_imageview);
      if (cardAssigneeImageview == null) {
        break missingId;
      }

      id = R.id.card_bg_alpha_view;
      RelativeLayout cardBgAlphaView = rootView.findViewById(R.id.card_bg_alpha_view);
      if (cardBgAlphaView == null) {
        break missingId;
      }

      id = R.id.card_bottom_view;
      RelativeLayout cardBottomView = rootView.findViewById(R.id.card_bottom_view);
      if (cardBottomView == null) {
        break missingId;
      }

      id = R.id.card_checkbox_view;
      RelativeLayout cardCheckboxView = rootView.findViewById(R.id.card_checkbox_view);
      if (cardCheckboxView == null) {
        break missingId;
      }

      // Read from a different resource class than R; findViewById only compares integer IDs, so
      // this value must be the one the inflated layout assigned, or the lookup returns null and
      // bind throws.
      id = com.ekocustom.ascender.R.id.card_checked_checkbox_view;
      ImageView cardCheckedCheckboxView = rootView.findViewById(com.ekocustom.ascender.R.id.card_checked_checkbox_view);
      if (cardCheckedCheckboxView == null) {
        break missingId;
      }

      id = R.id.card_duedate_textview;
      TextView cardDuedateTextview = rootView.findViewById(R.id.card_duedate_textview);
      if (cardDuedateTextview == null) {
        break missingId;
      }

      id = R.id.card_duedate_view;
      LinearLayout cardDuedateView = rootView.findViewById(R.id.card_duedate_view);
      if (cardDuedateView == null) {
        break missingId;
      }

      id = R.id.card_item_image_view;
      RoundedImageView cardItemImageView = rootView.findViewById(R.id.card_item_image_view);
      if (cardItemImageView == null) {
        break missingId;
      }

      // The root is cast here instead of looked up, after eleven lookups have already passed; a
      // root that is not a RelativeLayout fails here with ClassCastException, not with the
      // missing-ID message.
      RelativeLayout cardItemParentView = (RelativeLayout) rootView;

      // Lookups resume after the root cast; the remaining 27 follow the same pattern of setting
      // id, finding the view and checking it.
      id = R.id.card_last_updated_textview;
      TextView cardLastUpdatedTextview = rootView.findViewById(R.id.card_last_updated_textview);
      if (cardLastUpdatedTextview == null) {
        break missingId;
      }

      id = R.id.card_last_updated_view;
      LinearLayout cardLastUpdatedView = rootView.findViewById(R.id.card_last_updated_view);
      if (cardLastUpdatedView == null) {
        break missingId;
      }

      id = R.id.card_main_view;
      RelativeLayout cardMainView = rootView.findViewById(R.id.card_main_view);
      if (cardMainView == null) {
        break missingId;
      }

      id = R.id.card_pin_button;
      RelativeLayout cardPinButton = rootView.findViewById(R.id.card_pin_button);
      if (cardPinButton == null) {
        break missingId;
      }

      id = R.id.card_pin_icon;
      ImageView cardPinIcon = rootView.findViewById(R.id.card_pin_icon);
      if (cardPinIcon == null) {
        break missingId;
      }

      id = R.id.card_pin_top_icon;
      ImageView cardPinTopIcon = rootView.findViewById(R.id.card_pin_top_icon);
      if (cardPinTopIcon == null) {
        break missingId;
      }

      id = R.id.card_pinned_bottom_view;
      LinearLayout cardPinnedBottomView = rootView.findViewById(R.id.card_pinned_bottom_view);
      if (cardPinnedBottomView == null) {
        break missingId;
      }

      id = R.id.card_pinned_top_view;
      LinearLayout cardPinnedTopView = rootView.findViewById(R.id.card_pinned_top_view);
      if (cardPinnedTopView == null) {
        break missingId;
      }

      id = R.id.card_priority_imageview;
      ImageView cardPriorityImageview = rootView.findViewById(R.id.card_priority_imageview);
      if (cardPriorityImageview == null) {
        break missingId;
      }

      id = R.id.card_storage_text_view;
      TextView cardStorageTextView = rootView.findViewById(R.id.card_storage_text_view);
      if (cardStorageTextView == null) {
        break missingId;
      }

      id = R.id.card_swipe_layout;
      // findViewById returns the declared type through an unchecked cast, so a view with this ID
      // of another class raises ClassCastException at this assignment.
      SwipeLayout cardSwipeLayout = rootView.findViewById(R.id.card_swipe_layout);
      if (cardSwipeLayout == null) {
        break missingId;
      }

      id = R.id.card_swipe_layout_back;
      LinearLayout cardSwipeLayoutBack = rootView.findViewById(R.id.card_swipe_layout_back);
      if (cardSwipeLayoutBack == null) {
        break missingId;
      }

      id = R.id.card_top_view;
      LinearLayout cardTopView = rootView.findViewById(R.id.card_top_view);
      if (cardTopView == null) {
        break missingId;
      }

      // Uses the same other resource class as the checked-checkbox lookup; both checkbox images
      // must be present for the binding to be built.
      id = com.ekocustom.ascender.R.id.card_unchecked_checkbox_view;
      ImageView cardUncheckedCheckboxView = rootView.findViewById(com.ekocustom.ascender.R.id.card_unchecked_checkbox_view);
      if (cardUncheckedCheckboxView == null) {
        break missingId;
      }

      id = R.id.card_unread_icon;
      RelativeLayout cardUnreadIcon = rootView.findViewById(R.id.card_unread_icon);
      if (cardUnreadIcon == null) {
        break missingId;
      }

      // The cards_item_priority IDs are distinct from priority_container and
      // card_priority_imageview, which are checked later; each must exist on its own.
      id = R.id.cards_item_priority_container;
      LinearLayout cardsItemPriorityContainer = rootView.findViewById(R.id.cards_item_priority_container);
      if (cardsItemPriorityContainer == null) {
        break missingId;
      }

      id = R.id.cards_item_priority_imageview;
      ImageView cardsItemPriorityImageview = rootView.findViewById(R.id.cards_item_priority_imageview);
      if (cardsItemPriorityImageview == null) {
        break missingId;
      }

      id = R.id.cards_item_priority_parent;
      LinearLayout cardsItemPriorityParent = rootView.findViewById(R.id.cards_item_priority_parent);
      if (cardsItemPriorityParent == null) {
        break missingId;
      }

      id = R.id.cards_item_priority_textview;
      TextView cardsItemPriorityTextview = rootView.findViewById(R.id.cards_item_priority_textview);
      if (cardsItemPriorityTextview == null) {
        break missingId;
      }

      id = R.id.due_date_icon;
      ImageView dueDateIcon = rootView.findViewById(R.id.due_date_icon);
      if (dueDateIcon == null) {
        break missingId;
      }

      id = R.id.priority_container;
      RelativeLayout priorityContainer = rootView.findViewById(R.id.priority_container);
      if (priorityContainer == null) {
        break missingId;
      }

      // task_card_container, task_card_view and the other task card IDs below are separate
      // entries, all required.
      id = R.id.task_card_container;
      RelativeLayout taskCardContainer = rootView.findViewById(R.id.task_card_container);
      if (taskCardContainer == null) {
        break missingId;
      }

      id = R.id.task_card_title_textview;
      TextView taskCardTitleTextview = rootView.findViewById(R.id.task_card_title_textview);
      if (taskCardTitleTextview == null) {
        break missingId;
      }

      id = R.id.task_card_top_space;
      RelativeLayout taskCardTopSpace = rootView.findViewById(R.id.task_card_top_space);
      if (taskCardTopSpace == null) {
        break missingId;
      }

      id = R.id.task_card_top_view;
      RelativeLayout taskCardTopView = rootView.findViewById(R.id.task_card_top_view);
      if (taskCardTopView == null) {
        break missingId;
      }

      id = R.id.task_card_view;
      RelativeLayout taskCardView = rootView.findViewById(R.id.task_card_view);
      if (taskCardView == null) {
        break missingId;
      }

      // Last lookup; passing it means every child exists and the binding can be built.
      id = R.id.task_status_view;
      LinearLayout taskStatusView = rootView.findViewById(R.id.task_status_view);
      if (taskStatusView == null) {
        break missingId;
      }

      // cardItemParentView is passed twice, once as the root and once as its public field, so both
      // refer to one view.
      return new CardEditRecylcerviewItemBinding(cardItemParentView, assigneeContainer,
          cardAssigneeContainer, cardAssigneeCountTextview, cardAssigneeImageview, cardBgAlphaView,
          cardBottomView, cardCheckboxView, cardCheckedCheckboxView, cardDuedateTextview,
          cardDuedateView, cardItemImageView, cardItemParentView, cardLastUpdatedTextview,
          cardLastUpdatedView, cardMainView, cardPinButton, cardPinIcon, cardPinTopIcon,
          cardPinnedBottomView, cardPinnedTopView, cardPriorityImageview, cardStorageTextView,
          cardSwipeLayout, cardSwipeLayoutBack, cardTopView, cardUncheckedCheckboxView,
          cardUnreadIcon, cardsItemPriorityContainer, cardsItemPriorityImageview,
          cardsItemPriorityParent, cardsItemPriorityTextview, dueDateIcon, priorityContainer,
          taskCardContainer, taskCardTitleTextview, taskCardTopSpace, taskCardTopView, taskCardView,
          taskStatusView);
    }
    // Reached only through a break; getResourceName yields a full name of the form
    // package:id/entry, for example ending in ":id/task_status_view" when only that view is
    // absent. The exception type is NullPointerException, so callers handling a missing view must
    // catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

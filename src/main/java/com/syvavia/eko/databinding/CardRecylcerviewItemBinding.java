/*
 * Binds a swipeable task-card row, rooted at a RelativeLayout, to typed references for its
 * containers, labels, icons, pin and priority views and swipe panels. Callers use either inflate
 * overload or pass an existing tree to bind. Both paths end in bind, which finds each child by id
 * one after another and builds the binding only when all of them are present. The root is reused
 * as cardItemParentView instead of being looked up. Every field is final and set once by the
 * private constructor.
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

public final class CardRecylcerviewItemBinding implements ViewBinding {
  /**
   * The top-level view of the inflated tree, returned by getRoot; it is the same object stored in
   * cardItemParentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the assignee_container id, a different view from cardAssigneeContainer below,
   * which uses card_assignee_container; keep the two apart when editing the layout.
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
  public final LinearLayout cardCheckboxView;

  @NonNull
  public final TextView cardDuedateTextview;

  @NonNull
  public final LinearLayout cardDuedateView;

  @NonNull
  public final RoundedImageView cardItemImageView;

  /**
   * Never looked up: bind stores the root here, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout cardItemParentView;

  @NonNull
  public final TextView cardLastUpdatedTextview;

  @NonNull
  public final LinearLayout cardLastUpdatedView;

  @NonNull
  public final LinearLayout cardMainView;

  /**
   * Typed as RelativeLayout, not a button class, to match the cast bind applies to the view under
   * card_pin_button.
   */
  @NonNull
  public final RelativeLayout cardPinButton;

  @NonNull
  public final ImageView cardPinIcon;

  @NonNull
  public final ImageView cardPinTopIcon;

  @NonNull
  public final LinearLayout cardPinnedBottomView;

  @NonNull
  public final LinearLayout cardPinnedTopView;

  @NonNull
  public final ImageView cardPriorityImageview;

  @NonNull
  public final TextView cardStorageTextView;

  @NonNull
  public final ImageView cardSwipeIcon;

  /**
   * Must be a SwipeLayout in the layout, because bind casts the view found under
   * card_swipe_layout; a plain layout at that id fails with ClassCastException.
   */
  @NonNull
  public final SwipeLayout cardSwipeLayout;

  @NonNull
  public final RelativeLayout cardSwipeLayoutLeft;

  /**
   * The left panel is a RelativeLayout and the right a LinearLayout; bind casts each one that way,
   * so if either element type changes in the layout, the field type must change too.
   */
  @NonNull
  public final LinearLayout cardSwipeLayoutRight;

  @NonNull
  public final LinearLayout cardTopView;

  /**
   * Typed as RelativeLayout, not ImageView, to match the cast bind applies to the view under
   * card_unread_icon.
   */
  @NonNull
  public final RelativeLayout cardUnreadIcon;

  @NonNull
  public final LinearLayout cardsItemPriorityContainer;

  /**
   * Distinct from cardPriorityImageview: the two use the ids cards_item_priority_imageview and
   * card_priority_imageview, and bind checks each one on its own.
   */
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
   * Private, so instances come only from bind, which has checked every argument for null first;
   * the arguments arrive in the order in which the fields are declared.
   */
  private CardRecylcerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout assigneeContainer, @NonNull RelativeLayout cardAssigneeContainer,
      @NonNull TextView cardAssigneeCountTextview, @NonNull ImageView cardAssigneeImageview,
      @NonNull RelativeLayout cardBgAlphaView, @NonNull RelativeLayout cardBottomView,
      @NonNull LinearLayout cardCheckboxView, @NonNull TextView cardDuedateTextview,
      @NonNull LinearLayout cardDuedateView, @NonNull RoundedImageView cardItemImageView,
      @NonNull RelativeLayout cardItemParentView, @NonNull TextView cardLastUpdatedTextview,
      @NonNull LinearLayout cardLastUpdatedView, @NonNull LinearLayout cardMainView,
      @NonNull RelativeLayout cardPinButton, @NonNull ImageView cardPinIcon,
      @NonNull ImageView cardPinTopIcon, @NonNull LinearLayout cardPinnedBottomView,
      @NonNull LinearLayout cardPinnedTopView, @NonNull ImageView cardPriorityImageview,
      @NonNull TextView cardStorageTextView, @NonNull ImageView cardSwipeIcon,
      @NonNull SwipeLayout cardSwipeLayout, @NonNull RelativeLayout cardSwipeLayoutLeft,
      @NonNull LinearLayout cardSwipeLayoutRight, @NonNull LinearLayout cardTopView,
      @NonNull RelativeLayout cardUnreadIcon, @NonNull LinearLayout cardsItemPriorityContainer,
      @NonNull ImageView cardsItemPriorityImageview, @NonNull LinearLayout cardsItemPriorityParent,
      @NonNull TextView cardsItemPriorityTextview, @NonNull ImageView dueDateIcon,
      @NonNull RelativeLayout priorityContainer, @NonNull RelativeLayout taskCardContainer,
      @NonNull TextView taskCardTitleTextview, @NonNull RelativeLayout taskCardTopSpace,
      @NonNull RelativeLayout taskCardTopView, @NonNull RelativeLayout taskCardView,
      @NonNull LinearLayout taskStatusView) {
    this.rootView = rootView;
    this.assigneeContainer = assigneeContainer;
    this.cardAssigneeContainer = cardAssigneeContainer;
    this.cardAssigneeCountTextview = cardAssigneeCountTextview;
    this.cardAssigneeImageview = cardAssigneeImageview;
    this.cardBgAlphaView = cardBgAlphaView;
    this.cardBottomView = cardBottomView;
    this.cardCheckboxView = cardCheckboxView;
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
    this.cardSwipeIcon = cardSwipeIcon;
    this.cardSwipeLayout = cardSwipeLayout;
    this.cardSwipeLayoutLeft = cardSwipeLayoutLeft;
    this.cardSwipeLayoutRight = cardSwipeLayoutRight;
    this.cardTopView = cardTopView;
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

  /**
   * Returns the same RelativeLayout held in cardItemParentView; this is the view callers place
   * into the screen's hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static CardRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here, so parent, when given, only supplies layout
    // params; the addView below does the attaching.
    View root = inflater.inflate(R.layout.card_recylcerview_item, parent, false);
    // parent.addView is called directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing id throws only once the view is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and stops at the first null, so it never returns
   * a partial binding. Each lookup searches rootView and its descendants, so this also works on a
   * tree inflated elsewhere, as long as it has the same ids and view types.
   */
  @NonNull
  public static CardRecylcerviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set again before each lookup, so when the block exits it still holds the id whose
      // lookup just failed.
      id = R.id.assignee_container;
      RelativeLayout assigneeContainer = (RelativeLayout) rootView.findViewById(id);
      if (assigneeContainer == null) {
        break missingId;
      }

      id = R.id.card_assignee_container;
      RelativeLayout cardAssigneeContainer = (RelativeLayout) rootView.findViewById(id);
      if (cardAssigneeContainer == null) {
        break missingId;
      }

      id = R.id.card_assignee_count_textview;
      TextView cardAssigneeCountTextview = (TextView) rootView.findViewById(id);
      if (cardAssigneeCountTextview == null) {
        break missingId;
      }

      id = R.id.card_assignee_imageview;
      ImageView cardAssigneeImageview = (ImageView) rootView.findViewById(id);
      if (cardAssigneeImageview == null) {
        break missingId;
      }

      id = R.id.card_bg_alpha_view;
      RelativeLayout cardBgAlphaView = (RelativeLayout) rootView.findViewById(id);
      if (cardBgAlphaView == null) {
        break missingId;
      }

      id = R.id.card_bottom_view;
      RelativeLayout cardBottomView = (RelativeLayout) rootView.findViewById(id);
      if (cardBottomView == null) {
        break missingId;
      }

      id = R.id.card_checkbox_view;
      LinearLayout cardCheckboxView = (LinearLayout) rootView.findViewById(id);
      if (cardCheckboxView == null) {
        break missingId;
      }

      id = R.id.card_duedate_textview;
      TextView cardDuedateTextview = (TextView) rootView.findViewById(id);
      if (cardDuedateTextview == null) {
        break missingId;
      }

      id = R.id.card_duedate_view;
      LinearLayout cardDuedateView = (LinearLayout) rootView.findViewById(id);
      if (cardDuedateView == null) {
        break missingId;
      }

      // Cast to RoundedImageView; a plain ImageView under this id throws ClassCastException
      // instead of the missing-view exception.
      id = R.id.card_item_image_view;
      RoundedImageView cardItemImageView = (RoundedImageView) rootView.findViewById(id);
      if (cardItemImageView == null) {
        break missingId;
      }

      // Takes the root itself, with no id lookup and no null check, so it can never trigger the
      // missing-view exception; a root that is not a RelativeLayout throws ClassCastException
      // here, after the ten lookups before it have succeeded.
      RelativeLayout cardItemParentView = (RelativeLayout) rootView;

      id = R.id.card_last_updated_textview;
      TextView cardLastUpdatedTextview = (TextView) rootView.findViewById(id);
      if (cardLastUpdatedTextview == null) {
        break missingId;
      }

      id = R.id.card_last_updated_view;
      LinearLayout cardLastUpdatedView = (LinearLayout) rootView.findViewById(id);
      if (cardLastUpdatedView == null) {
        break missingId;
      }

      id = R.id.card_main_view;
      LinearLayout cardMainView = (LinearLayout) rootView.findViewById(id);
      if (cardMainView == null) {
        break missingId;
      }

      id = R.id.card_pin_button;
      RelativeLayout cardPinButton = (RelativeLayout) rootView.findViewById(id);
      if (cardPinButton == null) {
        break missingId;
      }

      id = R.id.card_pin_icon;
      ImageView cardPinIcon = (ImageView) rootView.findViewById(id);
      if (cardPinIcon == null) {
        break missingId;
      }

      id = R.id.card_pin_top_icon;
      ImageView cardPinTopIcon = (ImageView) rootView.findViewById(id);
      if (cardPinTopIcon == null) {
        break missingId;
      }

      id = R.id.card_pinned_bottom_view;
      LinearLayout cardPinnedBottomView = (LinearLayout) rootView.findViewById(id);
      if (cardPinnedBottomView == null) {
        break missingId;
      }

      id = R.id.card_pinned_top_view;
      LinearLayout cardPinnedTopView = (LinearLayout) rootView.findViewById(id);
      if (cardPinnedTopView == null) {
        break missingId;
      }

      id = R.id.card_priority_imageview;
      ImageView cardPriorityImageview = (ImageView) rootView.findViewById(id);
      if (cardPriorityImageview == null) {
        break missingId;
      }

      id = R.id.card_storage_text_view;
      TextView cardStorageTextView = (TextView) rootView.findViewById(id);
      if (cardStorageTextView == null) {
        break missingId;
      }

      id = R.id.card_swipe_icon;
      ImageView cardSwipeIcon = (ImageView) rootView.findViewById(id);
      if (cardSwipeIcon == null) {
        break missingId;
      }

      // Searched across the whole tree like the other views; its left and right panels are then
      // looked up by their own ids, not through the SwipeLayout.
      id = R.id.card_swipe_layout;
      SwipeLayout cardSwipeLayout = (SwipeLayout) rootView.findViewById(id);
      if (cardSwipeLayout == null) {
        break missingId;
      }

      id = R.id.card_swipe_layout_left;
      RelativeLayout cardSwipeLayoutLeft = (RelativeLayout) rootView.findViewById(id);
      if (cardSwipeLayoutLeft == null) {
        break missingId;
      }

      id = R.id.card_swipe_layout_right;
      LinearLayout cardSwipeLayoutRight = (LinearLayout) rootView.findViewById(id);
      if (cardSwipeLayoutRight == null) {
        break missingId;
      }

      id = R.id.card_top_view;
      LinearLayout cardTopView = (LinearLayout) rootView.findViewById(id);
      if (cardTopView == null) {
        break missingId;
      }

      id = R.id.card_unread_icon;
      RelativeLayout cardUnreadIcon = (RelativeLayout) rootView.findViewById(id);
      if (cardUnreadIcon == null) {
        break missingId;
      }

      id = R.id.cards_item_priority_container;
      LinearLayout cardsItemPriorityContainer = (LinearLayout) rootView.findViewById(id);
      if (cardsItemPriorityContainer == null) {
        break missingId;
      }

      id = R.id.cards_item_priority_imageview;
      ImageView cardsItemPriorityImageview = (ImageView) rootView.findViewById(id);
      if (cardsItemPriorityImageview == null) {
        break missingId;
      }

      id = R.id.cards_item_priority_parent;
      LinearLayout cardsItemPriorityParent = (LinearLayout) rootView.findViewById(id);
      if (cardsItemPriorityParent == null) {
        break missingId;
      }

      id = R.id.cards_item_priority_textview;
      TextView cardsItemPriorityTextview = (TextView) rootView.findViewById(id);
      if (cardsItemPriorityTextview == null) {
        break missingId;
      }

      id = R.id.due_date_icon;
      ImageView dueDateIcon = (ImageView) rootView.findViewById(id);
      if (dueDateIcon == null) {
        break missingId;
      }

      id = R.id.priority_container;
      RelativeLayout priorityContainer = (RelativeLayout) rootView.findViewById(id);
      if (priorityContainer == null) {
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

      // Last check; reaching the return below means every lookup returned non-null.
      id = R.id.task_status_view;
      LinearLayout taskStatusView = (LinearLayout) rootView.findViewById(id);
      if (taskStatusView == null) {
        break missingId;
      }

      // Casts rootView again for the rootView field, so rootView and cardItemParentView hold the
      // same object.
      return new CardRecylcerviewItemBinding((RelativeLayout) rootView, assigneeContainer,
          cardAssigneeContainer, cardAssigneeCountTextview, cardAssigneeImageview,
          cardBgAlphaView, cardBottomView, cardCheckboxView, cardDuedateTextview,
          cardDuedateView, cardItemImageView, cardItemParentView, cardLastUpdatedTextview,
          cardLastUpdatedView, cardMainView, cardPinButton, cardPinIcon, cardPinTopIcon,
          cardPinnedBottomView, cardPinnedTopView, cardPriorityImageview, cardStorageTextView,
          cardSwipeIcon, cardSwipeLayout, cardSwipeLayoutLeft, cardSwipeLayoutRight,
          cardTopView, cardUnreadIcon, cardsItemPriorityContainer, cardsItemPriorityImageview,
          cardsItemPriorityParent, cardsItemPriorityTextview, dueDateIcon, priorityContainer,
          taskCardContainer, taskCardTitleTextview, taskCardTopSpace, taskCardTopView,
          taskCardView, taskStatusView);
    }
    // Reached only through a break. Example: with card_pin_icon and due_date_icon both missing,
    // card_pin_icon is checked first, so id holds it and the message names only that id, while
    // due_date_icon is never looked up. getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so the error shows at bind time when the layout and this
    // class disagree on an id, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_topic_list_item_with_images layout, a LinearLayout root holding twelve required
 * child views, to typed final fields. Both inflate overloads end in bind, which resolves the
 * twelve ids one after another. The first id that finds nothing stops the search, and its resource
 * name goes into the thrown NullPointerException, so a partly matching layout never yields a
 * binding. A returned binding therefore has every field set and non-null.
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

import com.syvavia.chatv2.ui.customview.ThreadImagesPreviewView;
import com.syvavia.eko.R;

public final class ViewTopicListItemWithImagesBinding implements ViewBinding {
  /**
   * Holds the object bind received, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThreadImagesPreviewView latestImageRecylcerview;

  @NonNull
  public final TextView mentionCount;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final RelativeLayout topicItemContainer;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup; the same holds for
   * topicItemUnderlineView.
   */
  @NonNull
  public final View topicItemIndicatorView;

  @NonNull
  public final TextView topicItemLastMessageTextview;

  @NonNull
  public final TextView topicItemNameTextview;

  @NonNull
  public final ImageView topicItemOpenByIcon;

  @NonNull
  public final TextView topicItemOpenByTextview;

  @NonNull
  public final TextView topicItemTimeTextview;

  @NonNull
  public final View topicItemUnderlineView;

  @NonNull
  public final TextView unreadCount;

  private ViewTopicListItemWithImagesBinding(@NonNull LinearLayout rootView,
      @NonNull ThreadImagesPreviewView latestImageRecylcerview, @NonNull TextView mentionCount,
      @NonNull LinearLayout timeContainer, @NonNull RelativeLayout topicItemContainer,
      @NonNull View topicItemIndicatorView, @NonNull TextView topicItemLastMessageTextview,
      @NonNull TextView topicItemNameTextview, @NonNull ImageView topicItemOpenByIcon,
      @NonNull TextView topicItemOpenByTextview, @NonNull TextView topicItemTimeTextview,
      @NonNull View topicItemUnderlineView, @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.latestImageRecylcerview = latestImageRecylcerview;
    this.mentionCount = mentionCount;
    this.timeContainer = timeContainer;
    this.topicItemContainer = topicItemContainer;
    this.topicItemIndicatorView = topicItemIndicatorView;
    this.topicItemLastMessageTextview = topicItemLastMessageTextview;
    this.topicItemNameTextview = topicItemNameTextview;
    this.topicItemOpenByIcon = topicItemOpenByIcon;
    this.topicItemOpenByTextview = topicItemOpenByTextview;
    this.topicItemTimeTextview = topicItemTimeTextview;
    this.topicItemUnderlineView = topicItemUnderlineView;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicListItemWithImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicListItemWithImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below, done
    // only when attachToParent is true, which also makes a non-null parent a requirement in that
    // case.
    View root = inflater.inflate(R.layout.view_topic_list_item_with_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicListItemWithImagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: a layout that has latest_image_recylcerview and mentionCount but lacks
    // time_container breaks out at the third lookup with id still set to R.id.time_container, so
    // the message names that id and the remaining nine lookups never run.
    missingId: {
      id = R.id.latest_image_recylcerview;
      // The generic findViewById result is cast on assignment, so a view with this id of another
      // class throws ClassCastException here rather than the missing-view NullPointerException;
      // every lookup below behaves the same.
      ThreadImagesPreviewView latestImageRecylcerview = rootView.findViewById(id);
      if (latestImageRecylcerview == null) {
        break missingId;
      }

      // If the layout holds several views with one id, findViewById returns the first one its
      // traversal reaches, so the bound view is whichever comes first in the tree.
      id = R.id.mentionCount;
      TextView mentionCount = rootView.findViewById(id);
      if (mentionCount == null) {
        break missingId;
      }

      id = R.id.time_container;
      LinearLayout timeContainer = rootView.findViewById(id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.topic_item_container;
      RelativeLayout topicItemContainer = rootView.findViewById(id);
      if (topicItemContainer == null) {
        break missingId;
      }

      id = R.id.topic_item_indicator_view;
      View topicItemIndicatorView = rootView.findViewById(id);
      if (topicItemIndicatorView == null) {
        break missingId;
      }

      id = R.id.topic_item_last_message_textview;
      TextView topicItemLastMessageTextview = rootView.findViewById(id);
      if (topicItemLastMessageTextview == null) {
        break missingId;
      }

      id = R.id.topic_item_name_textview;
      TextView topicItemNameTextview = rootView.findViewById(id);
      if (topicItemNameTextview == null) {
        break missingId;
      }

      id = R.id.topic_item_open_by_icon;
      ImageView topicItemOpenByIcon = rootView.findViewById(id);
      if (topicItemOpenByIcon == null) {
        break missingId;
      }

      id = R.id.topic_item_open_by_textview;
      TextView topicItemOpenByTextview = rootView.findViewById(id);
      if (topicItemOpenByTextview == null) {
        break missingId;
      }

      id = R.id.topic_item_time_textview;
      TextView topicItemTimeTextview = rootView.findViewById(id);
      if (topicItemTimeTextview == null) {
        break missingId;
      }

      id = R.id.topic_item_underline_view;
      View topicItemUnderlineView = rootView.findViewById(id);
      if (topicItemUnderlineView == null) {
        break missingId;
      }

      id = R.id.unreadCount;
      TextView unreadCount = rootView.findViewById(id);
      if (unreadCount == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several neighbours share the
      // TextView type, so swapping two of them would still compile but bind the wrong view.
      return new ViewTopicListItemWithImagesBinding((LinearLayout) rootView,
          latestImageRecylcerview, mentionCount, timeContainer, topicItemContainer,
          topicItemIndicatorView, topicItemLastMessageTextview, topicItemNameTextview,
          topicItemOpenByIcon, topicItemOpenByTextview, topicItemTimeTextview,
          topicItemUnderlineView, unreadCount);
    }
    // Reached only through a break, when id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

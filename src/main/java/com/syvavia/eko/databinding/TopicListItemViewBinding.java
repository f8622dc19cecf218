/*
 * Binds one row of a topic list, whose root is a SwipeLayout from the daimajia swipe library
 * holding archive, content and status views. The root is exposed both by getRoot and by the
 * swipeLayout field; the other fourteen fields are children found by id. Callers inflate through
 * either overload or call bind on a row already inflated. bind resolves ids in alphabetical field
 * order, checking each for null, and throws naming the first missing one. The object keeps only
 * final references and does no work of its own.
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
import com.syvavia.chatv2.ui.customview.ThreadImagesPreviewView;
import com.syvavia.eko.R;

public final class TopicListItemViewBinding implements ViewBinding {
  /**
   * Root of the row; bind fills it by casting the view it is given.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView archiveImageview;

  @NonNull
  public final TextView archiveTextView;

  @NonNull
  public final LinearLayout archiveTopicLayout;

  @NonNull
  public final ThreadImagesPreviewView latestImageRecylcerview;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView mentionCount;

  @NonNull
  public final LinearLayout statusLayout;

  /**
   * Same instance as rootView, not a child.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final RelativeLayout topicItemContainer;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View topicItemIndicatorView;

  @NonNull
  public final TextView topicItemLastMessageTextview;

  @NonNull
  public final TextView topicItemNameTextview;

  @NonNull
  public final TextView topicItemTimeTextview;

  @NonNull
  public final View topicItemUnderlineView;

  @NonNull
  public final TextView unreadCount;

  /**
   * Private: instances come only from bind once every lookup has returned non-null.
   */
  private TopicListItemViewBinding(@NonNull SwipeLayout rootView,
      @NonNull ImageView archiveImageview, @NonNull TextView archiveTextView,
      @NonNull LinearLayout archiveTopicLayout,
      @NonNull ThreadImagesPreviewView latestImageRecylcerview, @NonNull RelativeLayout mainContent,
      @NonNull TextView mentionCount, @NonNull LinearLayout statusLayout,
      @NonNull SwipeLayout swipeLayout, @NonNull RelativeLayout topicItemContainer,
      @NonNull View topicItemIndicatorView, @NonNull TextView topicItemLastMessageTextview,
      @NonNull TextView topicItemNameTextview, @NonNull TextView topicItemTimeTextview,
      @NonNull View topicItemUnderlineView, @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.archiveImageview = archiveImageview;
    this.archiveTextView = archiveTextView;
    this.archiveTopicLayout = archiveTopicLayout;
    this.latestImageRecylcerview = latestImageRecylcerview;
    this.mainContent = mainContent;
    this.mentionCount = mentionCount;
    this.statusLayout = statusLayout;
    this.swipeLayout = swipeLayout;
    this.topicItemContainer = topicItemContainer;
    this.topicItemIndicatorView = topicItemIndicatorView;
    this.topicItemLastMessageTextview = topicItemLastMessageTextview;
    this.topicItemNameTextview = topicItemNameTextview;
    this.topicItemTimeTextview = topicItemTimeTextview;
    this.topicItemUnderlineView = topicItemUnderlineView;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the row's layout params
    // from the parent without adding it; adding, if asked, happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.topic_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run against rootView and its descendants, so the same call works on a freshly inflated
   * row or on any view already holding this layout.
   */
  @NonNull
  public static TopicListItemViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.archive_imageview;
      ImageView archiveImageview = rootView.findViewById(id);
      if (archiveImageview == null) {
        break missingId;
      }

      id = R.id.archive_text_view;
      TextView archiveTextView = rootView.findViewById(id);
      if (archiveTextView == null) {
        break missingId;
      }

      id = R.id.archive_topic_layout;
      LinearLayout archiveTopicLayout = rootView.findViewById(id);
      if (archiveTopicLayout == null) {
        break missingId;
      }

      id = R.id.latest_image_recylcerview;
      // findViewById casts its result to the declared type, so a view of another class under this
      // id throws ClassCastException rather than taking the null path.
      ThreadImagesPreviewView latestImageRecylcerview = rootView.findViewById(id);
      if (latestImageRecylcerview == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mentionCount;
      TextView mentionCount = rootView.findViewById(id);
      if (mentionCount == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups, at swipeLayout's alphabetical place, so a
      // non-SwipeLayout root throws ClassCastException before the later ids are even checked.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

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

      // rootView is cast again here; it is the same object already held in swipeLayout, so both
      // fields end up referring to one view.
      return new TopicListItemViewBinding((SwipeLayout) rootView, archiveImageview, archiveTextView,
          archiveTopicLayout, latestImageRecylcerview, mainContent, mentionCount, statusLayout,
          swipeLayout, topicItemContainer, topicItemIndicatorView, topicItemLastMessageTextview,
          topicItemNameTextview, topicItemTimeTextview, topicItemUnderlineView, unreadCount);
    }
    // For example, if a row lacks unreadCount, every earlier lookup succeeds, id is left as
    // R.id.unreadCount, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

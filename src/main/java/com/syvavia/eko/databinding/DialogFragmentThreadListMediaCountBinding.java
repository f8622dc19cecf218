/*
 * Binds the views of the dialog_fragment_thread_list_media_count layout under a LinearLayout root.
 * These are an EkoNestedScrollView and a RecyclerView, plus an all-topics row and a topic row with
 * name and count labels, an underline view and a selection image. inflate produces the tree and
 * delegates to bind. bind resolves the children by id in field order, stops at the first one
 * absent and throws with its resource name. threadDialogParent is not looked up: it is the root
 * cast to LinearLayout, so it and getRoot return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.Utils.EkoNestedScrollView;

/**
 * Class to represent binding for dialog_fragment_thread_list_media_count layout
 */
public final class DialogFragmentThreadListMediaCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allTopicItemContainer;

  @NonNull
  public final TextView allTopicItemNameTextview;

  /**
   * The same instance as rootView, assigned by a cast in bind, so it can never be the cause of the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout threadDialogParent;

  @NonNull
  public final EkoNestedScrollView threadListScrollview;

  @NonNull
  public final RecyclerView threadRecyclerview;

  @NonNull
  public final RelativeLayout topicItemContainer;

  @NonNull
  public final TextView topicItemCountTextview;

  @NonNull
  public final TextView topicItemNameTextview;

  /**
   * Typed only as View, so bind accepts any view class under topic_item_underline_view, and
   * callers that need a subclass must cast it themselves.
   */
  @NonNull
  public final View topicItemUnderlineView;

  @NonNull
  public final ImageView topicSelectImageview;

  private DialogFragmentThreadListMediaCountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allTopicItemContainer, @NonNull TextView allTopicItemNameTextview,
      @NonNull LinearLayout threadDialogParent,
      @NonNull EkoNestedScrollView threadListScrollview, @NonNull RecyclerView threadRecyclerview,
      @NonNull RelativeLayout topicItemContainer, @NonNull TextView topicItemCountTextview,
      @NonNull TextView topicItemNameTextview, @NonNull View topicItemUnderlineView,
      @NonNull ImageView topicSelectImageview) {
    this.rootView = rootView;
    this.allTopicItemContainer = allTopicItemContainer;
    this.allTopicItemNameTextview = allTopicItemNameTextview;
    this.threadDialogParent = threadDialogParent;
    this.threadListScrollview = threadListScrollview;
    this.threadRecyclerview = threadRecyclerview;
    this.topicItemContainer = topicItemContainer;
    this.topicItemCountTextview = topicItemCountTextview;
    this.topicItemNameTextview = topicItemNameTextview;
    this.topicItemUnderlineView = topicItemUnderlineView;
    this.topicSelectImageview = topicSelectImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentThreadListMediaCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attach, so the root gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentThreadListMediaCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout-attribute resolution. The inflater is told not to attach,
    // and attaching happens below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_thread_list_media_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentThreadListMediaCountBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks is the two all-topic views, then the scroll view and RecyclerView, then
    // the topic row views. For example, with thread_recyclerview and topic_item_count_textview
    // both missing, the message names thread_recyclerview.
    missingId: {
      id = R.id.all_topic_item_container;
      RelativeLayout allTopicItemContainer = rootView.findViewById(id);
      if (allTopicItemContainer == null) {
        break missingId;
      }

      id = R.id.all_topic_item_name_textview;
      TextView allTopicItemNameTextview = rootView.findViewById(id);
      if (allTopicItemNameTextview == null) {
        break missingId;
      }

      // Taken by cast, not lookup, after the two all-topic checks. A root of another class throws
      // a ClassCastException here, before thread_list_scrollview is checked.
      LinearLayout threadDialogParent = (LinearLayout) rootView;

      id = R.id.thread_list_scrollview;
      EkoNestedScrollView threadListScrollview = rootView.findViewById(id);
      if (threadListScrollview == null) {
        break missingId;
      }

      // Only the RecyclerView itself is required. Its adapter and layout manager are not set by
      // this binding.
      id = R.id.thread_recyclerview;
      RecyclerView threadRecyclerview = rootView.findViewById(id);
      if (threadRecyclerview == null) {
        break missingId;
      }

      id = R.id.topic_item_container;
      RelativeLayout topicItemContainer = rootView.findViewById(id);
      if (topicItemContainer == null) {
        break missingId;
      }

      id = R.id.topic_item_count_textview;
      TextView topicItemCountTextview = rootView.findViewById(id);
      if (topicItemCountTextview == null) {
        break missingId;
      }

      id = R.id.topic_item_name_textview;
      TextView topicItemNameTextview = rootView.findViewById(id);
      if (topicItemNameTextview == null) {
        break missingId;
      }

      id = R.id.topic_item_underline_view;
      View topicItemUnderlineView = rootView.findViewById(id);
      if (topicItemUnderlineView == null) {
        break missingId;
      }

      id = R.id.topic_select_imageview;
      ImageView topicSelectImageview = rootView.findViewById(id);
      if (topicSelectImageview == null) {
        break missingId;
      }

      // rootView is cast again for the constructor. It is the same object already held as
      // threadDialogParent, so the two fields always refer to one view.
      return new DialogFragmentThreadListMediaCountBinding((LinearLayout) rootView,
          allTopicItemContainer, allTopicItemNameTextview, threadDialogParent,
          threadListScrollview, threadRecyclerview, topicItemContainer, topicItemCountTextview,
          topicItemNameTextview, topicItemUnderlineView, topicSelectImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

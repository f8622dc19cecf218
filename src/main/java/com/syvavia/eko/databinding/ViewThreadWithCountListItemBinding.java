/*
 * Inflates or wraps the view_thread_with_count_list_item layout and exposes its LinearLayout root
 * twice, through getRoot and as the public parent field, plus five children: a RelativeLayout
 * container, two TextViews, a plain View and an ImageView. bind takes the root as parent without
 * any lookup, then finds the five children by id in order and throws on the first missing one.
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

import com.syvavia.eko.R;

public final class ViewThreadWithCountListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root cast rather than from a lookup.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout topicItemContainer;

  @NonNull
  public final TextView topicItemCountTextview;

  @NonNull
  public final TextView topicItemNameTextview;

  @NonNull
  public final View topicItemUnderlineView;

  @NonNull
  public final ImageView topicSelectImageview;

  private ViewThreadWithCountListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parent, @NonNull RelativeLayout topicItemContainer,
      @NonNull TextView topicItemCountTextview, @NonNull TextView topicItemNameTextview,
      @NonNull View topicItemUnderlineView, @NonNull ImageView topicSelectImageview) {
    this.rootView = rootView;
    this.parent = parent;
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
  public static ViewThreadWithCountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThreadWithCountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the method argument, not the field of the same name, since the method is
    // static; the inflater gets false so the root comes back for bind, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_thread_with_count_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThreadWithCountListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before any
      // child is searched, and no id is tied to this field, so it never appears in the missing-id
      // message.
      LinearLayout parent = (LinearLayout) rootView;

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
      // Typed as plain View, so any view type carrying this id is accepted without a cast failure.
      View topicItemUnderlineView = rootView.findViewById(id);
      if (topicItemUnderlineView == null) {
        break missingId;
      }

      id = R.id.topic_select_imageview;
      ImageView topicSelectImageview = rootView.findViewById(id);
      if (topicSelectImageview == null) {
        break missingId;
      }

      return new ViewThreadWithCountListItemBinding((LinearLayout) rootView, parent,
          topicItemContainer, topicItemCountTextview, topicItemNameTextview, topicItemUnderlineView,
          topicSelectImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

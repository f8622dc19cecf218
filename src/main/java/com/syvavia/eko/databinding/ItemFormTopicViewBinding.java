/*
 * Binds the item_form_topic_view layout, a LinearLayout root containing two TextViews. bind finds
 * description_topic, then title_topic. It exposes the root twice: as the private rootView returned
 * by getRoot, and as the public topicContainer field. A missing child ends binding with a
 * NullPointerException that carries the child's resource name.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ItemFormTopicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTopic;

  @NonNull
  public final TextView titleTopic;

  /**
   * Same object as rootView. It is not looked up by ID, so no missing-ID check covers it.
   */
  @NonNull
  public final LinearLayout topicContainer;

  private ItemFormTopicViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTopic, @NonNull TextView titleTopic,
      @NonNull LinearLayout topicContainer) {
    this.rootView = rootView;
    this.descriptionTopic = descriptionTopic;
    this.titleTopic = titleTopic;
    this.topicContainer = topicContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_form_topic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormTopicViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both TextViews are absent, the message names
      // description_topic.
      id = R.id.description_topic;
      TextView descriptionTopic = rootView.findViewById(id);
      if (descriptionTopic == null) {
        break missingId;
      }

      id = R.id.title_topic;
      TextView titleTopic = rootView.findViewById(id);
      if (titleTopic == null) {
        break missingId;
      }

      // Casts the root itself. A root that is not a LinearLayout throws ClassCastException here,
      // after both lookups pass, instead of the missing-ID NullPointerException.
      LinearLayout topicContainer = (LinearLayout) rootView;

      return new ItemFormTopicViewBinding((LinearLayout) rootView, descriptionTopic, titleTopic,
          topicContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_form_old_topic_view layout, which holds a title and a description TextView under
 * a LinearLayout root. inflate creates the tree, optionally attaches it, and calls bind. bind
 * finds both text views by id or throws naming the one that is absent.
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

public final class ItemFormOldTopicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topicDesc;

  @NonNull
  public final TextView topicTitle;

  private ItemFormOldTopicViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView topicDesc, @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.topicDesc = topicDesc;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormOldTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormOldTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so adding to parent happens only through the explicit check below.
    View root = inflater.inflate(R.layout.item_form_old_topic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormOldTopicViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // topic_desc is looked up before topic_title. If both are absent, the error names topic_desc,
    // because the block exits at the first null.
    missingId: {
      id = R.id.topic_desc;
      TextView topicDesc = rootView.findViewById(R.id.topic_desc);
      if (topicDesc == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = rootView.findViewById(R.id.topic_title);
      if (topicTitle == null) {
        break missingId;
      }

      // Reached only when both text views exist. A root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ItemFormOldTopicViewBinding((LinearLayout) rootView, topicDesc, topicTitle);
    }
    // Turns the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

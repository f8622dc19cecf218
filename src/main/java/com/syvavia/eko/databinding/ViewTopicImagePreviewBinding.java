/*
 * Wraps the view_topic_image_preview layout, whose LinearLayout root holds one RecyclerView;
 * inflate builds the layout and bind resolves that RecyclerView by id, returning the binding or
 * throwing a NullPointerException naming the id when it is absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewTopicImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView topicImagePreviewRecyclerview;

  private ViewTopicImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView topicImagePreviewRecyclerview) {
    this.rootView = rootView;
    this.topicImagePreviewRecyclerview = topicImagePreviewRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_topic_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicImagePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.topic_image_preview_recyclerview;
      // findViewById searches rootView and its descendants, and the assignment casts the result,
      // so a view with this id that is not a RecyclerView throws ClassCastException instead of
      // reaching the null check.
      RecyclerView topicImagePreviewRecyclerview = rootView.findViewById(id);
      if (topicImagePreviewRecyclerview == null) {
        break missingId;
      }

      return new ViewTopicImagePreviewBinding((LinearLayout) rootView,
          topicImagePreviewRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated empty topic list layout, rooted in a LinearLayout, and exposes its image and
 * start-topic button. Each inflate overload ends in bind, which finds the two required children by
 * ID and throws naming the first one missing. The third field, topicListEmptyView, is the root
 * itself.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class LayoutEmptyTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyTopicImageview;

  @NonNull
  public final Button sideMenuStartTopicButton;

  /**
   * Holds the same object as rootView, since bind assigns the root to it rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout topicListEmptyView;

  private LayoutEmptyTopicListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyTopicImageview, @NonNull Button sideMenuStartTopicButton,
      @NonNull LinearLayout topicListEmptyView) {
    this.rootView = rootView;
    this.emptyTopicImageview = emptyTopicImageview;
    this.sideMenuStartTopicButton = sideMenuStartTopicButton;
    this.topicListEmptyView = topicListEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root only when attachment is off, so the root is added to the
    // parent by hand afterwards and bind still receives the layout rather than the parent.
    View root = inflater.inflate(R.layout.layout_empty_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyTopicListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found; for
    // example, a layout that has the image but lacks the button throws for
    // side_menu_start_topic_button.
    missingId: {
      id = R.id.empty_topic_imageview;
      ImageView emptyTopicImageview = rootView.findViewById(R.id.empty_topic_imageview);
      if (emptyTopicImageview == null) {
        break missingId;
      }

      id = R.id.side_menu_start_topic_button;
      Button sideMenuStartTopicButton = rootView.findViewById(R.id.side_menu_start_topic_button);
      if (sideMenuStartTopicButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      LinearLayout topicListEmptyView = (LinearLayout) rootView;

      return new LayoutEmptyTopicListBinding((LinearLayout) rootView, emptyTopicImageview,
          sideMenuStartTopicButton, topicListEmptyView);
    }
    // The full resource name in the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

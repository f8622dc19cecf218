/*
 * Wraps one copy of the unlock_topic_content_recyclerview_item layout, holding its RelativeLayout
 * root plus topicContentDeleteView, topicContentEdittext, topicContentImageContainer and
 * topicContentImageview. The inflate overloads inflate the layout detached, attach it only on
 * request, and pass it to bind, which looks up those four children in field order and builds the
 * binding through the private constructor only when all are found.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class UnlockTopicContentRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView topicContentDeleteView;

  @NonNull
  public final EditText topicContentEdittext;

  @NonNull
  public final RelativeLayout topicContentImageContainer;

  @NonNull
  public final ImageView topicContentImageview;

  private UnlockTopicContentRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView topicContentDeleteView, @NonNull EditText topicContentEdittext,
      @NonNull RelativeLayout topicContentImageContainer,
      @NonNull ImageView topicContentImageview) {
    this.rootView = rootView;
    this.topicContentDeleteView = topicContentDeleteView;
    this.topicContentEdittext = topicContentEdittext;
    this.topicContentImageContainer = topicContentImageContainer;
    this.topicContentImageview = topicContentImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockTopicContentRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockTopicContentRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root; attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.unlock_topic_content_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockTopicContentRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Example: if topic_content_delete_view is found but topic_content_edittext is not, id holds
      // that value at the break, the last two lookups are skipped, and the message names
      // topic_content_edittext.
      id = R.id.topic_content_delete_view;
      ImageView topicContentDeleteView = rootView.findViewById(id);
      if (topicContentDeleteView == null) {
        break missingId;
      }

      id = R.id.topic_content_edittext;
      // The view with this id must be an EditText; another class there throws ClassCastException
      // on assignment rather than the missing-view error.
      EditText topicContentEdittext = rootView.findViewById(id);
      if (topicContentEdittext == null) {
        break missingId;
      }

      id = R.id.topic_content_image_container;
      RelativeLayout topicContentImageContainer = rootView.findViewById(id);
      if (topicContentImageContainer == null) {
        break missingId;
      }

      id = R.id.topic_content_imageview;
      ImageView topicContentImageview = rootView.findViewById(id);
      if (topicContentImageview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are found.
      return new UnlockTopicContentRecyclerviewItemBinding((RelativeLayout) rootView,
          topicContentDeleteView, topicContentEdittext, topicContentImageContainer,
          topicContentImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_thread_media, whose root is a LinearLayout rather than the RelativeLayout used by
 * the thread bindings above. It exposes a media container, a topic item container and two text
 * views for a topic's count and name. bind resolves those four children by ID before constructing
 * the holder and throws naming the first absent one, so a built instance always has every field
 * set.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class FragmentThreadMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout threadMediaContainer;

  @NonNull
  public final RelativeLayout topicItemContainer;

  @NonNull
  public final TextView topicItemCountTextview;

  @NonNull
  public final TextView topicItemNameTextview;

  private FragmentThreadMediaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout threadMediaContainer, @NonNull RelativeLayout topicItemContainer,
      @NonNull TextView topicItemCountTextview, @NonNull TextView topicItemNameTextview) {
    this.rootView = rootView;
    this.threadMediaContainer = threadMediaContainer;
    this.topicItemContainer = topicItemContainer;
    this.topicItemCountTextview = topicItemCountTextview;
    this.topicItemNameTextview = topicItemNameTextview;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreadMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreadMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the LinearLayout itself, which bind later casts.
    View root = inflater.inflate(R.layout.fragment_thread_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreadMediaBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is thread_media_container, topic_item_container, the count text view, then the
    // name text view; id tracks the current step for the error.
    missingId: {
      id = R.id.thread_media_container;
      LinearLayout threadMediaContainer = rootView.findViewById(R.id.thread_media_container);
      if (threadMediaContainer == null) {
        break missingId;
      }

      id = R.id.topic_item_container;
      RelativeLayout topicItemContainer = rootView.findViewById(R.id.topic_item_container);
      if (topicItemContainer == null) {
        break missingId;
      }

      id = R.id.topic_item_count_textview;
      TextView topicItemCountTextview = rootView.findViewById(R.id.topic_item_count_textview);
      if (topicItemCountTextview == null) {
        break missingId;
      }

      id = R.id.topic_item_name_textview;
      TextView topicItemNameTextview = rootView.findViewById(R.id.topic_item_name_textview);
      if (topicItemNameTextview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentThreadMediaBinding((LinearLayout) rootView, threadMediaContainer,
          topicItemContainer, topicItemCountTextview, topicItemNameTextview);
    }
    // Reports the absence as a NullPointerException carrying the resource name, not the raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

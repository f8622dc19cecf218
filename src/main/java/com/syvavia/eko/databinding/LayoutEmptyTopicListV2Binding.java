/*
 * Binds the empty topic list layout that has only a start-topic button under a LinearLayout root.
 * Both inflate overloads end in bind, which looks up the button by ID and throws naming it if
 * absent. topicListEmptyView is the root itself, so only one child lookup is done.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class LayoutEmptyTopicListV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button sideMenuStartTopicButton;

  /**
   * Holds the same object as rootView, because bind assigns the root to it.
   */
  @NonNull
  public final LinearLayout topicListEmptyView;

  private LayoutEmptyTopicListV2Binding(@NonNull LinearLayout rootView,
      @NonNull Button sideMenuStartTopicButton, @NonNull LinearLayout topicListEmptyView) {
    this.rootView = rootView;
    this.sideMenuStartTopicButton = sideMenuStartTopicButton;
    this.topicListEmptyView = topicListEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyTopicListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyTopicListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachment off so it returns the inflated root, which bind
    // needs; when asked, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.layout_empty_topic_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyTopicListV2Binding bind(@NonNull View rootView) {
    int id;
    // The break skips the constructor and reaches the throw with id still set to the button's ID.
    missingId: {
      id = R.id.side_menu_start_topic_button;
      Button sideMenuStartTopicButton = rootView.findViewById(R.id.side_menu_start_topic_button);
      if (sideMenuStartTopicButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      LinearLayout topicListEmptyView = (LinearLayout) rootView;

      return new LayoutEmptyTopicListV2Binding((LinearLayout) rootView, sideMenuStartTopicButton,
          topicListEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the empty search chat layout, rooted in a LinearLayout, exposing its icon and message
 * views. Both inflate overloads end in bind, which looks up the icon and then the message and
 * throws naming the first one missing. emptyStageLayout is the root itself, so every built
 * instance has all its fields set.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class LayoutSearchChatEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyStageIcon;

  /**
   * Holds the same object as rootView, since bind assigns the root to it.
   */
  @NonNull
  public final LinearLayout emptyStageLayout;

  @NonNull
  public final TextView emptyStageMsg;

  private LayoutSearchChatEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyStageIcon, @NonNull LinearLayout emptyStageLayout,
      @NonNull TextView emptyStageMsg) {
    this.rootView = rootView;
    this.emptyStageIcon = emptyStageIcon;
    this.emptyStageLayout = emptyStageLayout;
    this.emptyStageMsg = emptyStageMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchChatEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchChatEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off the inflater returns the new root rather than the parent, so bind can
    // use it; the root is added to the parent separately when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_chat_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchChatEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves id naming the missing view;
    // for example, when only the message is absent the exception names empty_stage_msg.
    missingId: {
      id = com.ekocustom.ascender.R.id.empty_stage_icon;
      ImageView emptyStageIcon = rootView.findViewById(com.ekocustom.ascender.R.id.empty_stage_icon);
      if (emptyStageIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      LinearLayout emptyStageLayout = (LinearLayout) rootView;

      id = com.ekocustom.ascender.R.id.empty_stage_msg;
      TextView emptyStageMsg = rootView.findViewById(com.ekocustom.ascender.R.id.empty_stage_msg);
      if (emptyStageMsg == null) {
        break missingId;
      }

      return new LayoutSearchChatEmptyBinding((LinearLayout) rootView, emptyStageIcon,
          emptyStageLayout, emptyStageMsg);
    }
    // The numeric ID is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_chat_settings_v2 layout, whose RelativeLayout root holds an edit action, a
 * back image, a frame layout and a toolbar layout, into one holder object. The inflate methods
 * build the view tree and forward its root to bind. bind finds each child by ID in a fixed order
 * and builds the holder only when all of them are present, so every field points into the same
 * tree.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ActivityChatSettingsV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionEdit;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  private ActivityChatSettingsV2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionEdit, @NonNull ImageView backImageView,
      @NonNull RelativeLayout container, @NonNull FrameLayout frameLayout,
      @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.actionEdit = actionEdit;
    this.backImageView = backImageView;
    this.container = container;
    this.frameLayout = frameLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens separately below. For
    // that reason, attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_settings_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingsV2Binding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the block is left early, id still
    // holds the ID that was missing. For example, if back_image_view is absent, the exception
    // names that ID, and frame_layout and toolbar_layout are never looked up.
    int id;
    missingId: {
      id = R.id.action_edit;
      TextView actionEdit = rootView.findViewById(R.id.action_edit);
      if (actionEdit == null) {
        break missingId;
      }

      id = R.id.back_image_view;
      ImageView backImageView = rootView.findViewById(R.id.back_image_view);
      if (backImageView == null) {
        break missingId;
      }

      // container is the root itself, so the root must be a RelativeLayout. This cast runs only
      // after the first two lookups pass, so a root of another type throws ClassCastException at
      // that point instead of the missing-view exception.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(R.id.frame_layout);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityChatSettingsV2Binding((RelativeLayout) rootView, actionEdit,
          backImageView, container, frameLayout, toolbarLayout);
    }
    // getResourceName turns the ID left in id into a package:id/name string, which is appended to
    // the message of the NullPointerException thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

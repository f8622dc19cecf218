/*
 * Wraps the activity_chat_settings layout in a holder that exposes its frame layout and toolbar as
 * fields, so callers skip repeated lookups. The inflate methods build the view tree and pass its
 * root to bind. bind can also be called on an existing view. It looks up each required child, then
 * either returns a holder whose fields all point into that one tree or throws naming the first
 * child it could not find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;

public final class ActivityChatSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ColoredToolbar toolbar;

  private ActivityChatSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout frameLayout,
      @NonNull ColoredToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it, and attaching is
    // done by hand below. For that reason, attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingsBinding bind(@NonNull View rootView) {
    // The root itself serves as container, so it must be a LinearLayout, or this cast throws
    // ClassCastException before any lookup runs.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(R.id.frame_layout);
      if (frameLayout == null) {
        break missingId;
      }

      // The toolbar ID comes from another package's R class, so the layout must use that exact ID
      // for the lookup to succeed.
      id = com.syvavia.workflow.R.id.toolbar;
      ColoredToolbar toolbar = rootView.findViewById(com.syvavia.workflow.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityChatSettingsBinding((LinearLayout) rootView, container, frameLayout,
          toolbar);
    }
    // This line is reached only through a break, because success returns inside the block.
    // getResourceName turns the numeric ID into a package:id/name string for the message. For
    // example, a missing toolbar gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the toolbar_black_with_avatar layout, a LinearLayout root holding a navigation icon, an
 * avatar, title and subtitle text views and a thread info icon, and exposes each as a typed field.
 * inflate builds the view tree and hands it to bind, which looks the five children up in a fixed
 * order and stops at the first one missing. The ids come from two resource classes, the avatar and
 * title ids from com.ekocustom.ascender.R and the rest from the app's R, so the layout must carry
 * those exact ids.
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
import com.syvavia.feature.authorized.avatar.view.AvatarView;

@SuppressWarnings("all")
public final class ToolbarBlackWithAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView threadInfoIcon;

  /**
   * Not a child: bind casts the root itself into this field, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final AvatarView toolbarAvatar;

  @NonNull
  public final ImageView toolbarNavigationIcon;

  @NonNull
  public final TextView toolbarSubTitleTextview;

  @NonNull
  public final TextView toolbarTitleTextview;

  private ToolbarBlackWithAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView threadInfoIcon, @NonNull LinearLayout toolbar,
      @NonNull AvatarView toolbarAvatar, @NonNull ImageView toolbarNavigationIcon,
      @NonNull TextView toolbarSubTitleTextview, @NonNull TextView toolbarTitleTextview) {
    this.rootView = rootView;
    this.threadInfoIcon = threadInfoIcon;
    this.toolbar = toolbar;
    this.toolbarAvatar = toolbarAvatar;
    this.toolbarNavigationIcon = toolbarNavigationIcon;
    this.toolbarSubTitleTextview = toolbarSubTitleTextview;
    this.toolbarTitleTextview = toolbarTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBlackWithAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBlackWithAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.toolbar_black_with_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBlackWithAvatarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id on the first missing view;
    // for example, if only the subtitle is absent, the first three lookups succeed, id is
    // R.id.toolbar_sub_title_textview and the error names that resource.
    missingId: {
      id = R.id.thread_info_icon;
      ImageView threadInfoIcon = rootView.findViewById(id);
      if (threadInfoIcon == null) {
        break missingId;
      }
      // The root cast runs after the first lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once thread_info_icon has been found.
      LinearLayout toolbar = (LinearLayout) rootView;
      id = com.ekocustom.ascender.R.id.toolbar_avatar;
      AvatarView toolbarAvatar = rootView.findViewById(id);
      if (toolbarAvatar == null) {
        break missingId;
      }
      id = R.id.toolbar_navigation_icon;
      ImageView toolbarNavigationIcon = rootView.findViewById(id);
      if (toolbarNavigationIcon == null) {
        break missingId;
      }
      id = R.id.toolbar_sub_title_textview;
      TextView toolbarSubTitleTextview = rootView.findViewById(id);
      if (toolbarSubTitleTextview == null) {
        break missingId;
      }
      id = com.ekocustom.ascender.R.id.toolbar_title_textview;
      TextView toolbarTitleTextview = rootView.findViewById(id);
      if (toolbarTitleTextview == null) {
        break missingId;
      }

      return new ToolbarBlackWithAvatarBinding((LinearLayout) rootView, threadInfoIcon, toolbar,
          toolbarAvatar, toolbarNavigationIcon, toolbarSubTitleTextview, toolbarTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

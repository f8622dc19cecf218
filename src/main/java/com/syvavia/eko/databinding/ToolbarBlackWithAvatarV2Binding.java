/*
 * Wraps the toolbar_black_with_avatar_v2 layout: a RelativeLayout root with an AvatarViewV2, a
 * navigation icon and two ViewStub placeholders for chat header content. inflate passes the new
 * tree to bind, which resolves the four children in order and throws a NullPointerException naming
 * the first missing id. The stubs are held as stubs; this binding keeps no reference to whatever
 * they later inflate.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarViewV2;

@SuppressWarnings("all")
public final class ToolbarBlackWithAvatarV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the stub itself, not what it inflates; a ViewStub replaces itself in the tree when
   * inflated, so bind must see the tree before either stub is inflated or this lookup can miss.
   */
  @NonNull
  public final ViewStub chatHeaderCenterLayout;

  @NonNull
  public final ViewStub chatHeaderDefaultLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AvatarViewV2 toolbarAvatar;

  @NonNull
  public final ImageView toolbarNavigationIcon;

  private ToolbarBlackWithAvatarV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub chatHeaderCenterLayout, @NonNull ViewStub chatHeaderDefaultLayout,
      @NonNull RelativeLayout toolbar, @NonNull AvatarViewV2 toolbarAvatar,
      @NonNull ImageView toolbarNavigationIcon) {
    this.rootView = rootView;
    this.chatHeaderCenterLayout = chatHeaderCenterLayout;
    this.chatHeaderDefaultLayout = chatHeaderDefaultLayout;
    this.toolbar = toolbar;
    this.toolbarAvatar = toolbarAvatar;
    this.toolbarNavigationIcon = toolbarNavigationIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBlackWithAvatarV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBlackWithAvatarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.toolbar_black_with_avatar_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBlackWithAvatarV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.chat_header_center_layout;
      ViewStub chatHeaderCenterLayout = rootView.findViewById(id);
      if (chatHeaderCenterLayout == null) {
        break missingId;
      }
      id = R.id.chat_header_default_layout;
      ViewStub chatHeaderDefaultLayout = rootView.findViewById(id);
      if (chatHeaderDefaultLayout == null) {
        break missingId;
      }
      // The root doubles as toolbar; this cast sits after both stub lookups, so a wrong root type
      // shows up only when both stubs exist.
      RelativeLayout toolbar = (RelativeLayout) rootView;
      // This id is taken from com.ekocustom.ascender.R rather than the app's R; the other three
      // lookups use the app's R.
      id = com.ekocustom.ascender.R.id.toolbar_avatar;
      AvatarViewV2 toolbarAvatar = rootView.findViewById(id);
      if (toolbarAvatar == null) {
        break missingId;
      }
      id = R.id.toolbar_navigation_icon;
      ImageView toolbarNavigationIcon = rootView.findViewById(id);
      if (toolbarNavigationIcon == null) {
        break missingId;
      }

      return new ToolbarBlackWithAvatarV2Binding((RelativeLayout) rootView,
          chatHeaderCenterLayout, chatHeaderDefaultLayout, toolbar, toolbarAvatar,
          toolbarNavigationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the toolbar_solid_with_avatar layout: an avatar view, a back image and a title text inside
 * a LinearLayout root, which is also kept as the toolbar field. bind takes the root first, then
 * looks up the three children by id and throws, naming the id, on the first one missing. The
 * inflate overloads inflate the layout and then call bind.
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

public final class ToolbarSolidWithAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final AvatarView toolbarAvatar;

  @NonNull
  public final ImageView toolbarBackHome;

  @NonNull
  public final TextView toolbarTitleTextview;

  private ToolbarSolidWithAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toolbar, @NonNull AvatarView toolbarAvatar,
      @NonNull ImageView toolbarBackHome, @NonNull TextView toolbarTitleTextview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarAvatar = toolbarAvatar;
    this.toolbarBackHome = toolbarBackHome;
    this.toolbarTitleTextview = toolbarTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSolidWithAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSolidWithAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; when attachToParent is true the parent
    // must be non-null because it is added to next.
    View root = inflater.inflate(R.layout.toolbar_solid_with_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSolidWithAvatarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The three child ids come from a different R class than the one naming the layout, so that
    // class's ids must match the views in this layout.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout toolbar = (LinearLayout) rootView;

      id = com.ekocustom.ascender.R.id.toolbar_avatar;
      AvatarView toolbarAvatar = rootView.findViewById(id);
      if (toolbarAvatar == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.toolbar_back_home;
      ImageView toolbarBackHome = rootView.findViewById(id);
      if (toolbarBackHome == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.toolbar_title_textview;
      TextView toolbarTitleTextview = rootView.findViewById(id);
      if (toolbarTitleTextview == null) {
        break missingId;
      }

      return new ToolbarSolidWithAvatarBinding((LinearLayout) rootView, toolbar, toolbarAvatar,
          toolbarBackHome, toolbarTitleTextview);
    }
    // id holds whichever of the three lookups returned null; getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

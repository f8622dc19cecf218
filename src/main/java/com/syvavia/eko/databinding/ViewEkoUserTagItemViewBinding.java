/*
 * Binds R.layout.view_eko_user_tag_item_view to typed fields for a LinearLayout root and its tag
 * pieces: a BoundedLinearLayout container, an AvatarView, a close ImageView and a title TextView.
 * Both inflate overloads feed the inflated view to bind. bind resolves the children in field order
 * and stops at the first absent one, throwing a NullPointerException with that resource name, so a
 * binding exists only when every view was found.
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
import com.syvavia.eko.views.tagview.BoundedLinearLayout;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class ViewEkoUserTagItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoundedLinearLayout boundedTagItemContainer;

  /**
   * The root itself, exposed under another name. bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final AvatarView tagAvatarView;

  @NonNull
  public final ImageView tagCloseIcon;

  @NonNull
  public final TextView tagTitleTextview;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private ViewEkoUserTagItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull BoundedLinearLayout boundedTagItemContainer, @NonNull LinearLayout parent,
      @NonNull AvatarView tagAvatarView, @NonNull ImageView tagCloseIcon,
      @NonNull TextView tagTitleTextview) {
    this.rootView = rootView;
    this.boundedTagItemContainer = boundedTagItemContainer;
    this.parent = parent;
    this.tagAvatarView = tagAvatarView;
    this.tagCloseIcon = tagCloseIcon;
    this.tagTitleTextview = tagTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEkoUserTagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEkoUserTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.view_eko_user_tag_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEkoUserTagItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bounded_tag_item_container;
      BoundedLinearLayout boundedTagItemContainer = rootView.findViewById(id);
      if (boundedTagItemContainer == null) {
        break missingId;
      }

      // Taken from the root by cast. A root of another type throws ClassCastException here, before
      // the remaining lookups run.
      LinearLayout parent = (LinearLayout) rootView;

      // Lookups run container, avatar, close icon, title. For example, if both the avatar and the
      // close icon are absent, the error names tag_avatar_view.
      id = R.id.tag_avatar_view;
      AvatarView tagAvatarView = rootView.findViewById(id);
      if (tagAvatarView == null) {
        break missingId;
      }

      id = R.id.tag_close_icon;
      ImageView tagCloseIcon = rootView.findViewById(id);
      if (tagCloseIcon == null) {
        break missingId;
      }

      id = R.id.tag_title_textview;
      TextView tagTitleTextview = rootView.findViewById(id);
      if (tagTitleTextview == null) {
        break missingId;
      }

      return new ViewEkoUserTagItemViewBinding((LinearLayout) rootView, boundedTagItemContainer,
          parent, tagAvatarView, tagCloseIcon, tagTitleTextview);
    }
    // id is the one stored just before the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

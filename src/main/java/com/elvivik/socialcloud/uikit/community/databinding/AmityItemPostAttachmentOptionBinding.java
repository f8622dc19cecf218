/*
 * Holds typed references to an attachment option row built from the
 * amity_item_post_attachment_option layout: its icon image and the layout that contains it. The
 * inflate overloads lead to bind, which looks up only the icon by id and throws with that id's
 * resource name when it is absent. layoutIcon is the root view itself, so it and getRoot return
 * the same object.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemPostAttachmentOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final RelativeLayout layoutIcon;

  private AmityItemPostAttachmentOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull RelativeLayout layoutIcon) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.layoutIcon = layoutIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemPostAttachmentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemPostAttachmentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; passing parent with false keeps its layout parameters,
    // and addView attaches only on request, failing on a null parent.
    View root = inflater.inflate(R.layout.amity_item_post_attachment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemPostAttachmentOptionBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // The single lookup means any failure leaves id at R.id.image_view_icon, which becomes the
    // name in the exception message.
    missingId: {
      id = R.id.image_view_icon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // No lookup is needed because the layout's root is the icon container; a root that is not a
      // RelativeLayout throws ClassCastException here and in the constructor call.
      RelativeLayout layoutIcon = (RelativeLayout) rootView;

      return new AmityItemPostAttachmentOptionBinding((RelativeLayout) rootView, imageViewIcon, layoutIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

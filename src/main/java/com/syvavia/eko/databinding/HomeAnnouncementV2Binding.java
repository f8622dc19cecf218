/*
 * Binds the second announcement layout, whose RelativeLayout root also serves as the list item. It
 * holds a ShapeableImageView avatar, a content container and TextViews for title, last message,
 * time and status. inflate builds the tree from R.layout.home_announcement_v2 and passes it to
 * bind. bind resolves six children by ID in a fixed order, stops at the first one absent, and
 * otherwise returns a binding over them and the root.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class HomeAnnouncementV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final RelativeLayout listItem;

  @NonNull
  public final TextView statusIndicator;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private HomeAnnouncementV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull RelativeLayout contentContainer,
      @NonNull TextView lastMessage, @NonNull RelativeLayout listItem,
      @NonNull TextView statusIndicator, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentContainer = contentContainer;
    this.lastMessage = lastMessage;
    this.listItem = listItem;
    this.statusIndicator = statusIndicator;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAnnouncementV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAnnouncementV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters without attaching the view. Attaching is
    // done by hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.home_announcement_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAnnouncementV2Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on a break it identifies the first view not found.
    // For example, if lastMessage is absent, the error names lastMessage.
    missingId: {
      // The view with this ID must be a ShapeableImageView, or the assignment throws
      // ClassCastException.
      id = com.ekocustom.ascender.R.id.avatar;
      ShapeableImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content_container;
      RelativeLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.lastMessage;
      TextView lastMessage = rootView.findViewById(id);
      if (lastMessage == null) {
        break missingId;
      }

      // listItem is the root itself cast to RelativeLayout, not a lookup, so listItem and
      // getRoot() return the same object. This step cannot break out of the block.
      RelativeLayout listItem = (RelativeLayout) rootView;

      id = R.id.statusIndicator;
      TextView statusIndicator = rootView.findViewById(id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // title is resolved through the com.syvavia R class.
      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root passes this cast because the listItem cast above already required a
      // RelativeLayout.
      return new HomeAnnouncementV2Binding((RelativeLayout) rootView, avatar, contentContainer,
          lastMessage, listItem, statusIndicator, time, title);
    }
    // Builds the message from the resource name of the ID held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

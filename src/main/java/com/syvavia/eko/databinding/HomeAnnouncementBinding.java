/*
 * Binds the announcement list-item layout: a LinearLayout root with a RoundedImageView avatar, a
 * RelativeLayout list item and six TextViews. inflate builds the tree from
 * R.layout.home_announcement and hands it to bind. bind fetches each child by ID in field order
 * and returns a binding holding all eight views plus the root. If any view is absent, it instead
 * throws an exception naming the first ID it could not find. The avatar ID comes from the
 * com.ekocustom.ascender R class, while most other IDs come from the app's R.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView broadcastText;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final RelativeLayout listItem;

  @NonNull
  public final TextView mentionIndicator;

  @NonNull
  public final TextView statusIndicator;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private HomeAnnouncementBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView broadcastText, @NonNull TextView lastMessage,
      @NonNull RelativeLayout listItem, @NonNull TextView mentionIndicator,
      @NonNull TextView statusIndicator, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.broadcastText = broadcastText;
    this.lastMessage = lastMessage;
    this.listItem = listItem;
    this.mentionIndicator = mentionIndicator;
    this.statusIndicator = statusIndicator;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false means the root is created without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and applied by hand below. A non-null parent still
    // sets the root's layout parameters, but parent must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.home_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves id at the view that was
    // missing. The exception after the block reads that value.
    missingId: {
      // findViewById casts to the declared type, so the view with this ID must be a
      // RoundedImageView or the assignment throws ClassCastException.
      id = com.ekocustom.ascender.R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.broadcastText;
      TextView broadcastText = rootView.findViewById(id);
      if (broadcastText == null) {
        break missingId;
      }

      id = R.id.lastMessage;
      TextView lastMessage = rootView.findViewById(id);
      if (lastMessage == null) {
        break missingId;
      }

      // Here the list item is a descendant found by ID, unlike the V2 layout, where the root
      // itself serves as the list item.
      id = R.id.list_item;
      RelativeLayout listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.mentionIndicator;
      TextView mentionIndicator = rootView.findViewById(id);
      if (mentionIndicator == null) {
        break missingId;
      }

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

      // The title ID comes from the com.syvavia R class, a different R class from most IDs here.
      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HomeAnnouncementBinding((LinearLayout) rootView, avatar, broadcastText, lastMessage,
          listItem, mentionIndicator, statusIndicator, time, title);
    }
    // The message carries the full resource name of the first missing ID; for example, if the time
    // view is absent, it names R.id.time's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

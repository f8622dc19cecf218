/*
 * Binds the group list-item layout, a LinearLayout root with eighteen child views. These cover the
 * avatar and its container, title and title layout, last message, time, status and mention
 * indicators, call, pin and notification icons, and a progress bar with its container. inflate
 * builds the tree from R.layout.home_group and passes it to bind. bind resolves every child by ID
 * in a fixed order, stops at the first one missing, and throws naming that ID. Otherwise it
 * returns a binding that keeps all eighteen views plus the root for the caller to fill in.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class HomeGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activeCallIcon;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RelativeLayout avatarContainer;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final ImageView fastchatImage;

  @NonNull
  public final ImageView iconNotiStatus;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final RelativeLayout listItem;

  @NonNull
  public final TextView mentionIndicator;

  @NonNull
  public final ImageView pinIndicatior;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final ProgressBar progressResult;

  @NonNull
  public final TextView statusIndicator;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  private HomeGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView activeCallIcon,
      @NonNull AvatarView avatar, @NonNull RelativeLayout avatarContainer,
      @NonNull ImageView avatarIcon, @NonNull TextView contentLabel,
      @NonNull ImageView fastchatImage, @NonNull ImageView iconNotiStatus,
      @NonNull LinearLayout indicatorContainer, @NonNull TextView lastMessage,
      @NonNull RelativeLayout listItem, @NonNull TextView mentionIndicator,
      @NonNull ImageView pinIndicatior, @NonNull LinearLayout progressContainer,
      @NonNull ProgressBar progressResult, @NonNull TextView statusIndicator,
      @NonNull TextView time, @NonNull TextView title, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.activeCallIcon = activeCallIcon;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.avatarIcon = avatarIcon;
    this.contentLabel = contentLabel;
    this.fastchatImage = fastchatImage;
    this.iconNotiStatus = iconNotiStatus;
    this.indicatorContainer = indicatorContainer;
    this.lastMessage = lastMessage;
    this.listItem = listItem;
    this.mentionIndicator = mentionIndicator;
    this.pinIndicatior = pinIndicatior;
    this.progressContainer = progressContainer;
    this.progressResult = progressResult;
    this.statusIndicator = statusIndicator;
    this.time = time;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent provides layout parameters here, while attaching is deferred to the next
    // step. That step calls addView on parent, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGroupBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before checking the result. After a break, id still names
    // the first missing view, which the code after the block reports.
    missingId: {
      id = R.id.active_call_icon;
      ImageView activeCallIcon = rootView.findViewById(id);
      if (activeCallIcon == null) {
        break missingId;
      }

      // The avatar ID comes from the com.ekocustom.ascender R class. The view found must be an
      // AvatarView, or the assignment throws ClassCastException.
      id = com.ekocustom.ascender.R.id.avatar;
      AvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      RelativeLayout avatarContainer = rootView.findViewById(id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatar_icon;
      ImageView avatarIcon = rootView.findViewById(id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.contentLabel;
      TextView contentLabel = rootView.findViewById(id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.fastchat_image;
      ImageView fastchatImage = rootView.findViewById(id);
      if (fastchatImage == null) {
        break missingId;
      }

      id = R.id.iconNotiStatus;
      ImageView iconNotiStatus = rootView.findViewById(id);
      if (iconNotiStatus == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      LinearLayout indicatorContainer = rootView.findViewById(id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.lastMessage;
      TextView lastMessage = rootView.findViewById(id);
      if (lastMessage == null) {
        break missingId;
      }

      // Unlike HomeAnnouncementV2Binding, the list item is looked up by ID rather than taken from
      // the root.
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

      id = R.id.pinIndicatior;
      ImageView pinIndicatior = rootView.findViewById(id);
      if (pinIndicatior == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressResult;
      ProgressBar progressResult = rootView.findViewById(id);
      if (progressResult == null) {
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

      // title is resolved through the com.syvavia R class rather than the app's R.
      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // title_layout is checked last. If both title and title_layout are missing, the error names
      // title.
      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The arguments are positional and several share a type, for example lastMessage,
      // statusIndicator, time and title are all TextViews. Swapping two of them would still
      // compile but bind the wrong views, so the order must match the constructor. The root must
      // be a LinearLayout for the cast.
      return new HomeGroupBinding((LinearLayout) rootView, activeCallIcon, avatar, avatarContainer,
          avatarIcon, contentLabel, fastchatImage, iconNotiStatus, indicatorContainer, lastMessage,
          listItem, mentionIndicator, pinIndicatior, progressContainer, progressResult,
          statusIndicator, time, title, titleLayout);
    }
    // The message carries the full resource name of the first ID not found, for example
    // R.id.progressResult's entry when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

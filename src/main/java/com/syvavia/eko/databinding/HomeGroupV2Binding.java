/*
 * Binds the second group list-item layout, a LinearLayout root with seventeen child views. These
 * include an AvatarViewV2 avatar, a content container, title and title layout, last message, time,
 * status and mention indicators, and call, pin and notification icons. It has no progress views.
 * inflate builds the tree from R.layout.home_group_v2 and passes it to bind. bind looks up every
 * child in a fixed order and throws naming the first missing ID; otherwise it returns a binding
 * over all seventeen plus the root.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarViewV2;

public final class HomeGroupV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activeCallIcon;

  @NonNull
  public final AvatarViewV2 avatar;

  @NonNull
  public final RelativeLayout avatarContainer;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final ImageView iconNotiStatus;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final RelativeLayout listItem;

  @NonNull
  public final ImageView mentionIndicator;

  @NonNull
  public final ImageView pinIndicatior;

  @NonNull
  public final TextView statusIndicator;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  private HomeGroupV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView activeCallIcon,
      @NonNull AvatarViewV2 avatar, @NonNull RelativeLayout avatarContainer,
      @NonNull ImageView avatarIcon, @NonNull RelativeLayout contentContainer,
      @NonNull TextView contentLabel, @NonNull ImageView iconNotiStatus,
      @NonNull LinearLayout indicatorContainer, @NonNull TextView lastMessage,
      @NonNull RelativeLayout listItem, @NonNull ImageView mentionIndicator,
      @NonNull ImageView pinIndicatior, @NonNull TextView statusIndicator, @NonNull TextView time,
      @NonNull TextView title, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.activeCallIcon = activeCallIcon;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.avatarIcon = avatarIcon;
    this.contentContainer = contentContainer;
    this.contentLabel = contentLabel;
    this.iconNotiStatus = iconNotiStatus;
    this.indicatorContainer = indicatorContainer;
    this.lastMessage = lastMessage;
    this.listItem = listItem;
    this.mentionIndicator = mentionIndicator;
    this.pinIndicatior = pinIndicatior;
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
  public static HomeGroupV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGroupV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here and done by addView below. A parent is therefore required
    // whenever attachToParent is true, and when given it also sets the root's layout parameters.
    View root = inflater.inflate(R.layout.home_group_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGroupV2Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first ID that found
    // nothing. For example, if contentContainer is absent, that is the ID reported.
    missingId: {
      id = R.id.active_call_icon;
      ImageView activeCallIcon = rootView.findViewById(id);
      if (activeCallIcon == null) {
        break missingId;
      }

      // The avatar ID comes from the com.ekocustom.ascender R class. The view must be an
      // AvatarViewV2, or the assignment throws ClassCastException.
      id = com.ekocustom.ascender.R.id.avatar;
      AvatarViewV2 avatar = rootView.findViewById(id);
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

      id = R.id.content_container;
      RelativeLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentLabel;
      TextView contentLabel = rootView.findViewById(id);
      if (contentLabel == null) {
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

      id = R.id.list_item;
      RelativeLayout listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      // Here mentionIndicator is an ImageView, not a TextView as in HomeGroupBinding. The view
      // with this ID in this layout must be an ImageView, or the assignment fails with
      // ClassCastException.
      id = R.id.mentionIndicator;
      ImageView mentionIndicator = rootView.findViewById(id);
      if (mentionIndicator == null) {
        break missingId;
      }

      id = R.id.pinIndicatior;
      ImageView pinIndicatior = rootView.findViewById(id);
      if (pinIndicatior == null) {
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

      // title is resolved through the com.syvavia R class.
      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Last lookup. When title and title_layout are both absent, the reported ID is title.
      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Arguments are positional, and same-typed views such as time and title could be swapped
      // without a compile error. Keep them in constructor order. The root must be a LinearLayout
      // for the cast.
      return new HomeGroupV2Binding((LinearLayout) rootView, activeCallIcon, avatar,
          avatarContainer, avatarIcon, contentContainer, contentLabel, iconNotiStatus,
          indicatorContainer, lastMessage, listItem, mentionIndicator, pinIndicatior,
          statusIndicator, time, title, titleLayout);
    }
    // Converts the missing numeric ID into its full resource name, so the exception identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of one workspace member row: avatar, contact action icon, engagement bar and
 * several text views, all inside a LinearLayout root. The inflate overloads build the layout and
 * pass its root to bind. bind looks up each child by ID in a fixed order, stops at the first one
 * missing, and otherwise builds a binding whose fields never change.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class ViewWorkspaceMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView contactActionImageView;

  /**
   * Not a child view: bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final ProgressBar engagement;

  @NonNull
  public final TextView lastActivity;

  @NonNull
  public final TextView memberType;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  private ViewWorkspaceMemberBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatar, @NonNull ImageView contactActionImageView,
      @NonNull LinearLayout contactLayout, @NonNull ProgressBar engagement,
      @NonNull TextView lastActivity, @NonNull TextView memberType, @NonNull TextView name,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contactActionImageView = contactActionImageView;
    this.contactLayout = contactLayout;
    this.engagement = engagement;
    this.lastActivity = lastActivity;
    this.memberType = memberType;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkspaceMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkspaceMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true the root is
    // added by hand, so the parent must not be null in that case.
    View root = inflater.inflate(R.layout.view_workspace_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkspaceMemberBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // The lookups run in this order: avatar, contact action image, engagement, last activity,
    // member type, name, title. Each one first stores its ID in id, so after a break id holds the
    // first missing view. For example, if only engagement is absent, the break comes at that check
    // and the message names R.id.engagement.
    missingId: {
      // This ID comes from another module's R class, not this module's, so the layout must use
      // that same ID for the avatar.
      id = com.ekocustom.ascender.R.id.avatar;
      AvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.contact_action_image_view;
      ImageView contactActionImageView = rootView.findViewById(id);
      if (contactActionImageView == null) {
        break missingId;
      }

      // The root is cast here, between two lookups, so a wrong root type fails with
      // ClassCastException only after the avatar and contact action lookups have succeeded.
      LinearLayout contactLayout = (LinearLayout) rootView;

      id = R.id.engagement;
      ProgressBar engagement = rootView.findViewById(id);
      if (engagement == null) {
        break missingId;
      }

      id = R.id.last_activity;
      TextView lastActivity = rootView.findViewById(id);
      if (lastActivity == null) {
        break missingId;
      }

      id = R.id.member_type;
      TextView memberType = rootView.findViewById(id);
      if (memberType == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Like the avatar, the title ID comes from another package's R class.
      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object already held in contactLayout.
      return new ViewWorkspaceMemberBinding((LinearLayout) rootView, avatar, contactActionImageView,
          contactLayout, engagement, lastActivity, memberType, name, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the community feed layout's root ConstraintLayout, its avatar view and
 * three text views. inflate builds the view tree from the layout resource and hands it to bind.
 * bind looks up each child by id in a fixed order and throws with the name of the first id it
 * cannot find. The public fields are set once in the constructor and callers read them directly.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.common.views.avatar.AmityAvatarView;

public final class AmityComponentCommunityFeed1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmityAvatarView channelAvatarView;

  @NonNull
  public final TextView channelDescription;

  @NonNull
  public final TextView channelDisplayName;

  @NonNull
  public final TextView postCount;

  private AmityComponentCommunityFeed1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AmityAvatarView channelAvatarView, @NonNull TextView channelDescription,
      @NonNull TextView channelDisplayName, @NonNull TextView postCount) {
    this.rootView = rootView;
    this.channelAvatarView = channelAvatarView;
    this.channelDescription = channelDescription;
    this.channelDisplayName = channelDisplayName;
    this.postCount = postCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityComponentCommunityFeed1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityComponentCommunityFeed1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so that its layout params apply to root, and
    // attaching is done separately below. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.amity_component_community_feed1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityComponentCommunityFeed1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the missing view's id.
    // For example, if channelDisplayName is absent the block stops with id =
    // R.id.channelDisplayName, and postCount is never searched.
    missingId: {
      id = R.id.channelAvatarView;
      AmityAvatarView channelAvatarView = (AmityAvatarView) rootView.findViewById(id);
      if (channelAvatarView == null) {
        break missingId;
      }

      id = R.id.channelDescription;
      TextView channelDescription = (TextView) rootView.findViewById(id);
      if (channelDescription == null) {
        break missingId;
      }

      id = R.id.channelDisplayName;
      TextView channelDisplayName = (TextView) rootView.findViewById(id);
      if (channelDisplayName == null) {
        break missingId;
      }

      id = R.id.postCount;
      TextView postCount = (TextView) rootView.findViewById(id);
      if (postCount == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new AmityComponentCommunityFeed1Binding((ConstraintLayout) rootView, channelAvatarView,
          channelDescription, channelDisplayName, postCount);
    }
    // This is reached only through a break. getResourceName turns the int id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

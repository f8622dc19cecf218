/*
 * Holds typed references to the view_call_participants_item layout, a LinearLayout root with an
 * AvatarView and two text views. inflate creates the tree and forwards the root to bind. bind
 * resolves avatar, position and title by ID and constructs the holder only if all three are
 * present.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class ViewCallParticipantsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView viewCallParticipantsAvatar;

  @NonNull
  public final TextView viewCallParticipantsPosition;

  @NonNull
  public final TextView viewCallParticipantsTitle;

  private ViewCallParticipantsItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView viewCallParticipantsAvatar,
      @NonNull TextView viewCallParticipantsPosition, @NonNull TextView viewCallParticipantsTitle) {
    this.rootView = rootView;
    this.viewCallParticipantsAvatar = viewCallParticipantsAvatar;
    this.viewCallParticipantsPosition = viewCallParticipantsPosition;
    this.viewCallParticipantsTitle = viewCallParticipantsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallParticipantsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallParticipantsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not the parent, comes back for binding. A non-null
    // parent still supplies layout params, and attachToParent true adds the root afterwards and
    // needs that parent.
    View root = inflater.inflate(R.layout.view_call_participants_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallParticipantsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants; a null result breaks out with id still
      // set to the ID just searched.
      id = R.id.view_call_participants_avatar;
      AvatarView viewCallParticipantsAvatar = rootView.findViewById(id);
      if (viewCallParticipantsAvatar == null) {
        break missingId;
      }

      id = R.id.view_call_participants_position;
      TextView viewCallParticipantsPosition = rootView.findViewById(id);
      if (viewCallParticipantsPosition == null) {
        break missingId;
      }

      id = R.id.view_call_participants_title;
      TextView viewCallParticipantsTitle = rootView.findViewById(id);
      if (viewCallParticipantsTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ViewCallParticipantsItemBinding((LinearLayout) rootView,
          viewCallParticipantsAvatar, viewCallParticipantsPosition, viewCallParticipantsTitle);
    }
    // Reached only by a break, so the exception names the first missing view in avatar, position,
    // title order. For example, it names the position ID when the avatar exists and the position
    // view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the invitee row layout, a LinearLayout root with seven views: avatar, fallback name, name,
 * note, response, remove button and a RelativeLayout holder. The inflate overloads build the tree
 * and call bind, which looks the seven views up by id in a fixed order. It calls the private
 * constructor only once every lookup has succeeded, and instances keep these references and
 * nothing else.
 */
package com.syvavia.calendar.databinding;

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

import com.syvavia.calendar.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewHolderInviteeBinding implements ViewBinding {
  /**
   * Matches the cast in bind, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ShapeableImageView from the Material components library, so the lookup in bind assigns to
   * that type. A plain ImageView with this id would fail the implicit cast.
   */
  @NonNull
  public final ShapeableImageView viewHolderInviteeAvatar;

  @NonNull
  public final TextView viewHolderInviteeFallbackName;

  /**
   * Found by its own lookup inside the root, and separate from the LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout viewHolderInviteeHolder;

  @NonNull
  public final TextView viewHolderInviteeName;

  @NonNull
  public final TextView viewHolderInviteeNote;

  @NonNull
  public final ImageView viewHolderInviteeRemoveButton;

  @NonNull
  public final ImageView viewHolderInviteeResponse;

  private ViewHolderInviteeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView viewHolderInviteeAvatar,
      @NonNull TextView viewHolderInviteeFallbackName,
      @NonNull RelativeLayout viewHolderInviteeHolder, @NonNull TextView viewHolderInviteeName,
      @NonNull TextView viewHolderInviteeNote, @NonNull ImageView viewHolderInviteeRemoveButton,
      @NonNull ImageView viewHolderInviteeResponse) {
    this.rootView = rootView;
    this.viewHolderInviteeAvatar = viewHolderInviteeAvatar;
    this.viewHolderInviteeFallbackName = viewHolderInviteeFallbackName;
    this.viewHolderInviteeHolder = viewHolderInviteeHolder;
    this.viewHolderInviteeName = viewHolderInviteeName;
    this.viewHolderInviteeNote = viewHolderInviteeNote;
    this.viewHolderInviteeRemoveButton = viewHolderInviteeRemoveButton;
    this.viewHolderInviteeResponse = viewHolderInviteeResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderInviteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderInviteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time, and the parent only supplies layout params. addView
    // below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_invitee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderInviteeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.view_holder_invitee_avatar;
      // Lookups follow this order, avatar first, so with several views missing the error names the
      // earliest one. For example, a layout lacking both note and response reports the note id.
      ShapeableImageView viewHolderInviteeAvatar = rootView.findViewById(id);
      if (viewHolderInviteeAvatar == null) {
        break missingId;
      }

      id = R.id.view_holder_invitee_fallback_name;
      TextView viewHolderInviteeFallbackName = rootView.findViewById(id);
      if (viewHolderInviteeFallbackName == null) {
        break missingId;
      }

      id = R.id.view_holder_invitee_holder;
      RelativeLayout viewHolderInviteeHolder = rootView.findViewById(id);
      if (viewHolderInviteeHolder == null) {
        break missingId;
      }

      id = R.id.view_holder_invitee_name;
      TextView viewHolderInviteeName = rootView.findViewById(id);
      if (viewHolderInviteeName == null) {
        break missingId;
      }

      id = R.id.view_holder_invitee_note;
      TextView viewHolderInviteeNote = rootView.findViewById(id);
      if (viewHolderInviteeNote == null) {
        break missingId;
      }

      id = R.id.view_holder_invitee_remove_button;
      ImageView viewHolderInviteeRemoveButton = rootView.findViewById(id);
      if (viewHolderInviteeRemoveButton == null) {
        break missingId;
      }

      id = R.id.view_holder_invitee_response;
      ImageView viewHolderInviteeResponse = rootView.findViewById(id);
      if (viewHolderInviteeResponse == null) {
        break missingId;
      }

      // Reached only after seven lookups have returned views. The root cast comes last, so a wrong
      // root type shows up only when all the children exist.
      return new ViewHolderInviteeBinding((LinearLayout) rootView, viewHolderInviteeAvatar,
          viewHolderInviteeFallbackName, viewHolderInviteeHolder, viewHolderInviteeName,
          viewHolderInviteeNote, viewHolderInviteeRemoveButton, viewHolderInviteeResponse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, which the NonNull annotations on
    // those fields rule out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the external invitee row, a RelativeLayout root with an email text view and a remove
 * image. Either inflate overload builds the tree and passes it to bind. bind resolves both
 * children by id and only then calls the private constructor, so each instance holds non-null
 * references and nothing else.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewHolderExternalInviteeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewHolderExternalInviteeEmailTextView;

  /**
   * The binding only holds a reference to the image and sets no click handling, so callers that
   * want removal must set a listener on it.
   */
  @NonNull
  public final ImageView viewHolderExternalInviteeRemoveButton;

  private ViewHolderExternalInviteeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewHolderExternalInviteeEmailTextView,
      @NonNull ImageView viewHolderExternalInviteeRemoveButton) {
    this.rootView = rootView;
    this.viewHolderExternalInviteeEmailTextView = viewHolderExternalInviteeEmailTextView;
    this.viewHolderExternalInviteeRemoveButton = viewHolderExternalInviteeRemoveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExternalInviteeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached, with no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExternalInviteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_external_invitee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExternalInviteeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.view_holder_external_invitee_email_text_view;
      TextView viewHolderExternalInviteeEmailTextView = rootView.findViewById(id);
      // Checked first, so a layout missing both children reports the email view id.
      if (viewHolderExternalInviteeEmailTextView == null) {
        break missingId;
      }

      id = R.id.view_holder_external_invitee_remove_button;
      ImageView viewHolderExternalInviteeRemoveButton = rootView.findViewById(id);
      if (viewHolderExternalInviteeRemoveButton == null) {
        break missingId;
      }

      return new ViewHolderExternalInviteeBinding((RelativeLayout) rootView,
          viewHolderExternalInviteeEmailTextView, viewHolderExternalInviteeRemoveButton);
    }
    // Resolves the id last searched into its resource name. The throw keeps bind from returning a
    // partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

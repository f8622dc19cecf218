/*
 * Binds the fragment's view fields to the views found by id under the given root, and clears them
 * on unbind. Utils.findRequiredViewAsType throws when a view is missing or has the wrong type, and
 * names the field in the message. The constructor must run on an inflated layout, as
 * ButterKnife.bind does in onCreateView.
 */
package com.syvavia.presentation.profile.invitationstatus;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.google.android.material.button.MaterialButton;

public class ExternalUserInvitationStatusFragment_ViewBinding implements Unbinder {
  private ExternalUserInvitationStatusFragment target;

  public ExternalUserInvitationStatusFragment_ViewBinding(ExternalUserInvitationStatusFragment target,
      View source) {
    this.target = target;

    target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", RelativeLayout.class);
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.internetwork_invitation_positive_action_button, "field 'positiveButton'", MaterialButton.class);
    target.negativeButton = Utils.findRequiredViewAsType(source, R.id.internetwork_invitation_negative_action_button, "field 'negativeButton'", MaterialButton.class);
    target.externalTextView = Utils.findRequiredViewAsType(source, R.id.internetwork_external_user_relationship_textview, "field 'externalTextView'", TextView.class);
    // allButtons reuses the two button ids, so it holds positiveButton and then negativeButton.
    // That order is what setContact relies on when it assigns actions by index.
    target.allButtons = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.internetwork_invitation_positive_action_button, "field 'allButtons'", MaterialButton.class), Utils.findRequiredViewAsType(source, R.id.internetwork_invitation_negative_action_button, "field 'allButtons'", MaterialButton.class));
  }

  @Override
  public void unbind() {
    ExternalUserInvitationStatusFragment target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view hierarchy, so any later use
    // of these fields meets null.
    target.parentView = null;
    target.positiveButton = null;
    target.negativeButton = null;
    target.externalTextView = null;
    target.allButtons = null;
  }
}

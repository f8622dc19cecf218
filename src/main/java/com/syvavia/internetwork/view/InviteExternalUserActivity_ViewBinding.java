/*
 * Binds InviteExternalUserActivity's send button and email field into its fields, on top of the
 * base activity binding. Send-button clicks go to onSendInviteClicked through a debouncing
 * listener, and unbind undoes all of it.
 */
package com.syvavia.internetwork.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.common.view.TintedButtonWithProgress;
import com.syvavia.eko.Activities.BaseActivityV2_ViewBinding;
import com.syvavia.eko.R;
import com.google.android.material.textfield.TextInputEditText;

public class InviteExternalUserActivity_ViewBinding extends BaseActivityV2_ViewBinding {
  private InviteExternalUserActivity target;

  /**
   * Kept apart from target.sendButton so unbind can still detach the click listener after the
   * target's field has been nulled.
   */
  private View sendButtonView;

  public InviteExternalUserActivity_ViewBinding(InviteExternalUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteExternalUserActivity_ViewBinding(final InviteExternalUserActivity target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.internetwork_invite_external_user_send_button, "field 'sendButton' and method 'onSendInviteClicked'");
    target.sendButton = Utils.castView(view, R.id.internetwork_invite_external_user_send_button, "field 'sendButton'", TintedButtonWithProgress.class);
    sendButtonView = view;
    // The debouncing listener drops clicks that arrive right after an accepted one, so a quick
    // double tap sends only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendInviteClicked();
      }
    });
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.internetwork_invite_external_user_email_edittext, "field 'emailEditText'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    InviteExternalUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendButton = null;
    target.emailEditText = null;

    // Removing the listener releases the anonymous listener's hold on the activity.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;

    super.unbind();
  }
}

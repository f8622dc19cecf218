/*
 * Screen for inviting an outside user by email. While the screen is started, the send button is
 * clickable only when the email field is non-empty. A click locks the field, shows progress,
 * builds an invitation carrying the email and sends it through the injected domain using
 * SendInvitationAction. Success clears the field and shows a toast naming the address, while
 * failure shows an error dialog; both restore the input. Views are bound by Butter Knife and the
 * domain comes from a Dagger component.
 */
package com.syvavia.internetwork.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.api.EkoClientProperties;
import com.syvavia.common.dialog.ErrorDialogFragment;
import com.syvavia.common.error.EkoError;
import com.syvavia.common.rx.EmptyConsumer;
import com.syvavia.common.view.TintedButtonWithProgress;
import com.syvavia.core.model.external.invitation.ExternalInvitation;
import com.syvavia.core.model.external.invitation.ExternalInvitationMeta;
import com.syvavia.eko.Activities.BaseActivityV2;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.InternetworkActivityInviteExternalUserBinding;
import com.syvavia.external.ExternalInvitationDomain;
import com.syvavia.internetwork.command.SendInvitationAction;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.google.android.material.textfield.TextInputEditText;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class InviteExternalUserActivity extends BaseActivityV2<InternetworkActivityInviteExternalUserBinding> {

  @Inject ExternalInvitationDomain domain;
  @BindView(R.id.internetwork_invite_external_user_send_button) TintedButtonWithProgress sendButton;
  @BindView(R.id.internetwork_invite_external_user_email_edittext) TextInputEditText emailEditText;

  @Override
  protected int getActivityLayoutRes() {
    return R.layout.internetwork_activity_invite_external_user;
  }

  @Override
  protected InternetworkActivityInviteExternalUserBinding getViewBinding() {
    return InternetworkActivityInviteExternalUserBinding.inflate(getLayoutInflater());
  }

  @Override
  public void injectDependencies() {
    DaggerExternalInvitationActivityComponent.factory()
        .create(getApplication(), new EkoClientProperties())
        .inject(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Requires sendButton to be bound by the time super.onCreate returns.
    sendButton.setText(R.string.ui_inter_network_send);
  }

  @Override protected void setupSupportActionBar(ActionBar actionBar) {
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setHomeButtonEnabled(true);
  }

  @Override protected void onStart() {
    super.onStart();
    // Every text value, including the current one emitted on subscribe, toggles the button: ""
    // disables it and "a@b" enables it. The subscription ends with the lifecycle and is made again
    // on each start.
    RxTextView.textChanges(emailEditText)
        .toFlowable(BackpressureStrategy.BUFFER)
        .doOnNext(email -> sendButton.enableClick(!TextUtils.isEmpty(email)))
        .compose(FlowableExtension.untilLifecycleEnd(this))
        .subscribe();
  }

  @OnClick(R.id.internetwork_invite_external_user_send_button) void onSendInviteClicked() {
    setSendInvite(true);
    // The text is captured once before the async chain, so the toast names the address that was
    // sent even though the field is cleared first.
    String s = emailEditText.getText().toString();
    Single.fromCallable(() -> s)
        .flatMap(mail -> {
          ExternalInvitationMeta meta = new ExternalInvitationMeta();
          meta.setEmail(mail);
          ExternalInvitation invitation = new ExternalInvitation();
          invitation.setMeta(meta);
          return new SendInvitationAction().getRequest(invitation, domain);
        })
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterSuccess(result -> {
          setSendInvite(false);
          emailEditText.setText("");
          Toast.makeText(this, getString(R.string.ui_invitation_sent_to_x, s), Toast.LENGTH_LONG)
              .show();
        })
        .doOnError(error -> {
          setSendInvite(false);
          EkoError e = EkoError.fromThrowable(error);
          ErrorDialogFragment.builder()
              .setTitle(e.getName())
              .setText(e.getMessage())
              .build()
              .show(getSupportFragmentManager());
        })
        .compose(SingleExtension.untilLifecycleEnd(this))
        .subscribe(new EmptyConsumer(), new ErrorConsumer());
  }

  /**
   * true locks the field and shows progress; false reverses both. The button's clickability is
   * left to the text watcher.
   */
  private void setSendInvite(boolean send) {
    emailEditText.setEnabled(!send);
    sendButton.showProgress(send);
  }
}

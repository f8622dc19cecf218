/*
 * The activity is the view side of ChangePasswordPresenter. onCreate creates the presenter, and
 * the checkbox, forgot-password link and save handlers pass their events on to it. The presenter
 * calls back through the ChangePasswordView methods to fill the description and rules, read the
 * three fields, open the web reset page and show the error and success dialogs. The presenter is
 * built with the activity both as its view and as its lifecycle provider.
 */
package com.syvavia.Settings;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.syvavia.Settings.presenter.ChangePasswordPresenter;
import com.syvavia.Settings.views.ChangePasswordView;
import com.syvavia.common.intent.OpenSecureWebView;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.Activities.BaseActivityV2;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityChangePasswordBinding;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.util.Colors;
import com.syvavia.util.Urls;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * The change-password screen that BaseActivity and BaseActivityV2 open from the password-policy
 * dialog. ChangePasswordPresenter loads the policy text and the days left, checks the three fields
 * and sends the new password; the views are bound by ChangePasswordActivity_ViewBinding.
 */
public class ChangePasswordActivity extends BaseActivityV2<ActivityChangePasswordBinding>
    implements ChangePasswordView {

  /**
   * These views are null until the binding class assigns them, so every view method below depends
   * on that having happened.
   */
  ColoredToolbar toolbar;
  TextView changePasswordDescription;
  EditText currentPassword;
  EditText newPassword;
  EditText confirmPassword;
  CheckBox showPassword;
  TextView forgotPassword;
  TextView passwordRuleDetail;
  TextView savePassword;

  private ChangePasswordPresenter presenter;

  @Override protected ActivityChangePasswordBinding getViewBinding() {
    return ActivityChangePasswordBinding.inflate(getLayoutInflater());
  }

  @Override protected int getActivityLayoutRes() {
    return R.layout.activity_change_password;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter is created only after super.onCreate, and the handlers below call it without a
    // null check.
    presenter = new ChangePasswordPresenter(this, this);
  }

  @Override protected void setupSupportActionBar(ActionBar actionBar) {
    super.setupSupportActionBar(actionBar);
    actionBar.setTitle(R.string.change_password_title);
  }

  @Override public void prepareView() {
    savePassword.setTextColor(Colors.INSTANCE.action());
    forgotPassword.setTextColor(Colors.INSTANCE.action());
    // The reset link shows only where the network allows resetting the password.
    forgotPassword.setVisibility(
        EkoSharedPreferencesSingleWrapper.INSTANCE.isPasswordResetAllowed() ? View.VISIBLE : View.GONE);
    // The fields start masked, which matches an unchecked show-password box.
    showPassword(false);
  }

  void onCheckedChanged() {
    presenter.onCheckedChanged();
  }

  void onClickForgotPassword() {
    presenter.onClickForgotPassword();
  }

  void onClickSavePassword() {
    presenter.onClickSavePassword();
  }

  @Override public void openWebResetPassword() {
    // The done URL part lets the secure web view recognise when the reset flow has finished.
    startActivity(new OpenSecureWebView(this).withUrl(Urls.INSTANCE.resetPassword())
        .withDoneUrl(Urls.INSTANCE.resetPasswordDonePart()));
  }

  @Override public void showErrorDialog(int title, int message) {
    // Both resource ids are resolved to text so that one dialog builder serves both the
    // resource-id form and the server-text form.
    showErrorDialog(getString(title), getString(message));
  }

  @Override public void showErrorDialog(String title, String message) {
    new AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.button_ok, null)
        .show();
  }

  @Override public void showExpirationDayLeft(int daysLeft) {
    // The number of days is formatted into change_password_days_left. For example, 5 fills the
    // string's placeholder with 5.
    changePasswordDescription.setText(getString(R.string.change_password_days_left, daysLeft));
  }

  @Override public void showPassword(boolean checked) {
    // All three fields switch together. The single-line method shows plain text and the password
    // method masks it, so the fields never disagree.
    for (EditText field : new EditText[] {currentPassword, newPassword, confirmPassword}) {
      field.setTransformationMethod(checked
          ? SingleLineTransformationMethod.getInstance()
          : PasswordTransformationMethod.getInstance());
    }
  }

  @Override public void showDescriptionRule(String descriptionRules) {
    passwordRuleDetail.setText(descriptionRules);
  }

  /**
   * The field text is returned untrimmed, so leading or trailing spaces reach the presenter as
   * part of the password.
   */
  @Override public String getCurrentPassword() {
    return currentPassword.getText().toString();
  }

  @Override public String getNewPassword() {
    return newPassword.getText().toString();
  }

  @Override public String getConfirmPassword() {
    return confirmPassword.getText().toString();
  }

  /** The success dialog: its button clears the expiration flag and closes the screen. */
  @Override public void showDialog(int title, int message, int positiveButton) {
    // The dialog cannot be cancelled, so leaving it only through its button makes sure
    // onCompleteDialogSuccess runs.
    new AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positiveButton, (dialog, which) -> presenter.onCompleteDialogSuccess())
        .show();
  }

  @Override public LifecycleProvider<ActivityEvent> getLifecycleProvider() {
    // Returning the activity itself ties the presenter's subscriptions to this screen's lifecycle
    // events.
    return this;
  }
}

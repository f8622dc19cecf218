/*
 * Screen that asks for the account password and then leads into PIN setting. It prefills the
 * username from the first stored account, keeps the confirm button disabled while the password
 * field is empty, and passes the typed password to ConfirmPasswordPresenter. The presenter calls
 * back through the ConfirmPasswordView methods openCreatePin, openForgotPassword and onError. The
 * PIN setting screen is started for a result, and only its RESULT_OK closes this screen with
 * RESULT_OK for the caller.
 */
package com.syvavia.crypto.pinlock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.App.SecurityActivity;
import com.syvavia.Models.AccountDB;
import com.syvavia.common.dialog.ErrorDialogFragment;
import com.syvavia.common.intent.OpenSecureWebView;
import com.syvavia.common.view.TintedButtonWithProgress;
import com.syvavia.crypto.pinlock.presenter.ConfirmPasswordPresenter;
import com.syvavia.crypto.pinlock.views.ConfirmPasswordView;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.domain.account.AccountObjectUC;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityConfirmPasswordBinding;
import com.syvavia.eko.intent.PinLockSettingIntent;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.thread_.model.Account;
import com.syvavia.util.Colors;
import com.syvavia.util.Urls;

public class ConfirmPasswordActivity extends BaseActivity<ActivityConfirmPasswordBinding> implements ConfirmPasswordView , SecurityActivity, TextWatcher
{
	/**
	 * Request code for the PIN setting screen; onActivityResult matches on it.
	 */
	public static int REQUEST_PIN_SETTING = 1;
	private ConfirmPasswordPresenter confirmPasswordPresenter;
	@BindView(R.id.confirm_username_edittext) EditText usernameEditText;
	@BindView(R.id.confirm_password_edittext) EditText passwordEditText;
	@BindView(R.id.confirm_show_password_imageview) ImageView showPasswordImageView;
	@BindView(R.id.confirm_button) TintedButtonWithProgress confirmButton;
	@BindView(R.id.confirm_forgot_password_textview) TextView forgotPasswordTextView;

	@Override protected ActivityConfirmPasswordBinding getViewBinding() {
		return ActivityConfirmPasswordBinding.inflate(getLayoutInflater());
	}

	@Override protected int getActivityLayoutRes() {
		return R.layout.activity_confirm_password;
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		confirmPasswordPresenter = new ConfirmPasswordPresenter(this, this);
		confirmPasswordPresenter.init();
		// This activity is its own TextWatcher, and onTextChanged toggles the confirm button and
		// eye icon.
		passwordEditText.addTextChangedListener(this);

	}

	@Override public void setupViews() {

		confirmButton.setText(R.string.pin_lock_confirm_next);
		confirmButton.setBackgroundColor(Colors.INSTANCE.action());
		// The button starts disabled and dimmed; onTextChanged enables it once the password has at
		// least one character.
		confirmButton.enableClick(false);
		confirmButton.setAlpha(0.2f);
		// The forgot-password link is shown only when the stored preference allows password
		// resets.
		forgotPasswordTextView.setVisibility(!EkoSharedPreferencesSingleWrapper.INSTANCE.isPasswordResetAllowed() ?  View.GONE : View.VISIBLE);
		setUser();
	}

	private void setUser() {
		AccountDB account = new AccountObjectUC(new AccountRepositoryImpl(new AccountLocalDataStoreImpl(),
				new AccountRemoteDataStoreImpl())).execute(AccountDBGetter.with().first());

		// The Account.ERROR sentinel and an account without a user both leave the username field
		// empty.
		if(!account.equals(Account.ERROR) && account.getUser() != null){
			usernameEditText.setText(account.getUser().getUsername());
		}
	}


	@Override public void openForgotPassword() {
		startActivity(new OpenSecureWebView(this).withUrl(Urls.INSTANCE.resetPassword()).withDoneUrl(Urls.INSTANCE.resetPasswordDonePart()));
	}

	@Override public void openCreatePin() {
		// Passes 0 as the "type" extra; the result returns to onActivityResult under
		// REQUEST_PIN_SETTING.
		startActivityForResult(new PinLockSettingIntent(this).putExtra("type", 0), REQUEST_PIN_SETTING);
	}

	@OnClick(R.id.confirm_button) public void onClickConfirm()
	{
		// The field stays disabled while the presenter checks the password; onError enables it
		// again.
		passwordEditText.setEnabled(false);
		String password = passwordEditText.getText().toString();
		confirmPasswordPresenter.onClickConfirm(password);
	}

	@OnClick(R.id.confirm_forgot_password_textview) public void onClickForgot()
	{
		confirmPasswordPresenter.onClickForgot();
	}

	@OnClick(R.id.confirm_show_password_imageview) public void onShowPasswordClick()
	{
		// The cursor position is saved before swapping the transformation and set again
		// afterwards, so the cursor stays where it was.
		int selStart = passwordEditText.getSelectionEnd();
		// Masked text becomes plain and the icon switches to visibility-off; otherwise the mask
		// and the visibility icon are put back.
		if(passwordEditText.getTransformationMethod() instanceof PasswordTransformationMethod){
			passwordEditText.setTransformationMethod(new SingleLineTransformationMethod());
			showPasswordImageView.setImageResource(R.drawable.ic_visibility_off_grey600_36dp);
		} else {
			passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
			showPasswordImageView.setImageResource(R.drawable.ic_visibility_grey600_36dp);
		}
		passwordEditText.setSelection(selStart);
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed child screen leaves this screen open.
		if(resultCode != RESULT_OK)
		{
			return;
		}

		if(requestCode == REQUEST_PIN_SETTING)
		{
			// A successful PIN setting ends this screen with RESULT_OK, so the caller sees the
			// whole flow succeed.
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		// Any non-empty text enables and un-dims the button and shows the eye icon; clearing the
		// field reverts all three.
		if(charSequence.length() > 0)
		{
			confirmButton.enableClick(true);
			confirmButton.setAlpha(1f);
			showPasswordImageView.setVisibility(View.VISIBLE);
		}else {
			confirmButton.enableClick(false);
			confirmButton.setAlpha(0.2f);
			showPasswordImageView.setVisibility(View.INVISIBLE);
		}
	}

	@Override public void afterTextChanged(Editable editable) {

	}

	@Override public void onError()
	{
		// Shows the incorrect-password error, then re-enables input and resets the button so the
		// user can try again.
		ErrorDialogFragment.builder()
				.setText(getResources().getString(R.string.login_error_password_incorrect))
				.build()
				.show(getSupportFragmentManager());
		passwordEditText.setEnabled(true);
		confirmButton.reset();
	}
}

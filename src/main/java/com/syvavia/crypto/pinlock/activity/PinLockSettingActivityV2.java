/*
 * Screen for setting up or turning off the six-digit PIN, built on the shared pin lock base
 * activity, which calls back into onPinSuccess, onPinFailure and getStepText for the current type.
 * The value from getType selects the behaviour. Type 0 hides the forgot link and can show a
 * requirement dialog. Type 1 deletes the stored pin lock key when the PIN is entered correctly.
 * Type 3 stores a marker and turns fingerprint unlock off. Types 1 and 3 return RESULT_OK to the
 * caller and finish.
 */
package com.syvavia.crypto.pinlock.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.syvavia.data.preferences.EkoSharedPreferences;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.R;
import com.syvavia.eko.intent.OpenConfirmPasswordIntent;
import com.syvavia.eko.intent.PinLockSettingIntent;

import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class PinLockSettingActivityV2 extends BasePinLockActivity {

  /**
   * Set when a type 1 entry succeeds, so that failure callbacks arriving afterwards skip the base
   * failure handling.
   */
  private boolean isSuccess;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Adds this class to the app lock's ignored activities before any views are looked up.
    mLockManager.getAppLock().addIgnoredActivity(PinLockSettingActivityV2.class);

    final ImageView logoImageView =
        (ImageView) findViewById(R.id.pin_code_logo_imageview);
    final TextView subtitleTextView = (TextView) findViewById(R.id.subtitle_msg);
    final TextView stepText = (TextView) findViewById(R.id.pin_code_step_textview);
    stepText.setVisibility(View.VISIBLE);

    pinContainer = (LinearLayout) findViewById(R.id.pinlock_container);

    logoImageView.setVisibility(View.GONE);
    mForgotTextView.setText(getString(R.string.pin_lock_forgot_pin));

    // The requirement dialog appears only for type 0, and only when the launching intent asks for
    // it.
    if (PinLockSettingActivityV2.this.getType() == 0) {
      mForgotTextView.setVisibility(View.GONE);
      if (PinLockSettingIntent.isShowDialog(getIntent())) {
        showDialog();
      }
    } else if (1 == PinLockSettingActivityV2.this.getType()) {
      subtitleTextView.setVisibility(View.VISIBLE);
    }
  }

  @Override public int getContentView() {
    return R.layout.activity_pinlock_verify_v2;
  }

  @Override public int getPinLength() {
    return 6;
  }

  @Override public void showForgotDialog() {
    startActivity(new OpenConfirmPasswordIntent(this));
  }

  /**
   * For type 0 a mismatch only shows a toast. Other types go to the base failure handling unless a
   * type 1 entry has already succeeded.
   */
  @Override public void onPinFailure(int attempts) {
    Timber.e("onPinFailure %s ", attempts);
    if (getType() == 0) {
      Toast.makeText(this, R.string.pin_lock_confirm_pin_not_match, Toast.LENGTH_SHORT).show();
    } else {
      if (!isSuccess) {
        super.onPinFailure(attempts);
      }
    }
  }

  @Override public void onPinSuccess(int attempt) {
    super.onPinSuccess(attempt);
    if (1 == PinLockSettingActivityV2.this.getType()) {
      isSuccess = true;
      EkoSharedPreferences.INSTANCE.getPinLockKey().delete();
      setResult(RESULT_OK);
      finish();
    } else if (3 == PinLockSettingActivityV2.this.getType()) {
      // The key holds this fixed marker, not the entered digits, so it records only that a PIN
      // exists.
      EkoSharedPreferences.INSTANCE.getPinLockKey().set("pin_set");
      // Fingerprint unlock is switched off whenever a new PIN is confirmed.
      mLockManager.getAppLock().setFingerprintAuthEnabled(false);
      setResult(RESULT_OK);
      finish();
    } else if (getType() == 0) {
      mForgotTextView.setVisibility(View.GONE);
    }
  }

  /**
   * Types 0 and 3 format the PIN length of 6 into their strings. Type 4 gives an empty string, and
   * any other value gives null.
   */
  @Override public String getStepText(int type) {
    switch (type) {
      case 0:
        return getString(R.string.pin_lock_create_pin_code, getPinLength());
      case 1:
        return getString(R.string.pin_lock_turn_off_pin_code);
      case 2:
        return getString(R.string.pin_lock_enter_your_pin_code);
      case 3:
        return getString(R.string.pin_lock_confirm_your_pin_code, getPinLength());
      case 4:
        return "";
    }
    return null;
  }

  /**
   * When the PIN preference is off, types 2, 1 and 0 are treated as back-navigable; otherwise the
   * base list applies.
   */
  @Override public List<Integer> getBackableTypes() {
    if (EkoSharedPreferencesSingleWrapper.INSTANCE.enablePin()) {
      return super.getBackableTypes();
    } else {
      return Arrays.asList(2, 1, 0);
    }
  }

  private void showDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(R.string.pin_lock_title_requirement);
    builder.setMessage(R.string.pin_lock_message_requirement);

    builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {  }
    });
    builder.show();
  }
}

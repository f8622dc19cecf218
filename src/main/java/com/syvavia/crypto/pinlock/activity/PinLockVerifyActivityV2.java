/*
 * Lock screen that asks for the stored six-digit PIN, with the fingerprint state kept in shared
 * preferences. onCreate finishes when no pin lock key is stored. onStart reads the user's
 * suspension time from the account database and opens the suspended user screen when it is above
 * the threshold. onError and onResume keep the fingerprint icon's opacity in step with the stored
 * fingerprint error flag. A successful password confirmation clears the wrong count and the
 * waiting time, then finishes the screen.
 */
package com.syvavia.crypto.pinlock.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syvavia.App.RealmLogger;
import com.syvavia.data.preferences.EkoSharedPreferences;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.R;
import com.syvavia.eko.intent.GoHomeIntent;
import com.syvavia.eko.intent.OpenPinLockSuspendedUserIntent;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.rx.ErrorConsumer;

public class PinLockVerifyActivityV2 extends BasePinLockActivity {

  /**
   * Request code checked in onActivityResult; results carrying any other code are ignored.
   */
  public static int REQUEST_CONFIRM_PASSWORD = 2;

  TextView fingerprintTextView;
  ImageView fingerprintView;
  /**
   * While true, tapping the forgot link shows nothing.
   */
  boolean isLocked;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (!EkoSharedPreferences.INSTANCE.getPinLockKey().isSet()) {
      finish();
    }
    mForgotTextView.setText(getString(R.string.pin_lock_forgot_pin));
    pinContainer = (LinearLayout) findViewById(R.id.pinlock_container);
    fingerprintView = (ImageView) findViewById(R.id.pin_code_fingerprint_imageview);
    fingerprintTextView = (TextView) findViewById(R.id.pin_code_fingerprint_textview);
  }

  @Override protected void onStart() {
    super.onStart();
    // Loads the first account asynchronously; on an error, ErrorConsumer receives it and the
    // screen stays as it is.
    AccountDBGetter.with()
        .first()
        .getAsync(RealmLogger.getInstance())
        .subscribe(accountDB -> {
              // Only values strictly above 180000 open the suspended user screen on top of this
              // one.
              if (accountDB.getUser().getPinLockSuspensionTime() > 180000) {
                startActivity(new OpenPinLockSuspendedUserIntent(this));
              }
            },
            new ErrorConsumer());
  }

  @Override public int getContentView() {
    return R.layout.activity_pinlock_verify_v2;
  }

  @Override public int getPinLength() {
    return 6;
  }

  @Override public void showForgotDialog() {
    if (!isLocked) {
      logoutDialog();
    }
  }

  private void logoutDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(getString(R.string.general_logout_dialog_title));
    builder.setPositiveButton(R.string.general_logout, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        logout();
      }
    });
    builder.show();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed results leave every counter and flag untouched.
    if (resultCode != RESULT_OK) {
      return;
    }
    if (requestCode == REQUEST_CONFIRM_PASSWORD) {
      EkoSharedPreferences.INSTANCE.getWrongCount().delete();
      EkoSharedPreferences.INSTANCE.getWaitingTime().delete();
      // Fingerprint unlock is re-enabled only if an earlier error turned it off, and the error
      // flag is cleared at the same time.
      if (EkoSharedPreferencesSingleWrapper.INSTANCE.fingerprintError()) {
        mLockManager.getAppLock().setFingerprintAuthEnabled(true);
        EkoSharedPreferences.INSTANCE.getFingerprintError().set(false);
      }
      finish();
    }
  }

  /**
   * Storing the error flag makes onResume keep the icon dimmed on later visits until a password
   * confirmation clears it.
   */
  @Override public void onError() {
    super.onError();
    EkoSharedPreferences.INSTANCE.getFingerprintError().set(true);
    mLockManager.getAppLock().setFingerprintAuthEnabled(false);
    // An alpha of 25 out of 255 dims the icon; onResume restores 255 when no error is stored.
    fingerprintView.setImageAlpha(25);
  }

  @Override protected void onResume() {
    super.onResume();
    if (EkoSharedPreferencesSingleWrapper.INSTANCE.fingerprintError()) {
      fingerprintTextView.setVisibility(View.VISIBLE);
      fingerprintView.setVisibility(View.VISIBLE);
      fingerprintView.setImageAlpha(25);
    } else {
      fingerprintView.setImageAlpha(255);
    }
  }

  @Override public void onPinFailure(int attempts) {
    super.onPinFailure(attempts);
  }

  /**
   * Back starts the home intent instead of finishing this activity.
   */
  @Override public void onBackPressed() {
    startActivity(new GoHomeIntent());
  }

  /**
   * Empty override, so calls that set a transition animation have no effect for this activity.
   */
  @Override public void overridePendingTransition(int enterAnim, int exitAnim) {
  }
}

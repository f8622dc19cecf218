/*
 * Settings screen for the app's PIN lock: it lets the user turn the PIN off, change it, and switch
 * fingerprint unlock on or off. The fingerprint switch reads and writes the LockManager's app lock
 * and recolors itself on every change, while the turn-off and change rows open
 * PinLockSettingIntent with a type extra. An intent flag can make the screen offer to enable
 * fingerprint unlock at once, and onResume shows the fingerprint row only when the device has the
 * hardware and an enrolled fingerprint.
 */
package com.syvavia.crypto.pinlock.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.syvavia.common.dialog.ConfirmDialogFragment;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.eko.databinding.ActivityPinlockBinding;
import com.syvavia.eko.intent.OpenPinLockIntent;
import com.syvavia.eko.intent.PinLockSettingIntent;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.syvavia.util.Colors;
import com.github.omadahealth.lollipin.lib.managers.LockManager;

public class PinLockActivity extends BaseActivity<ActivityPinlockBinding> {

  /**
   * Request code for the turn-off flow; onActivityResult closes this screen when that flow returns
   * RESULT_OK.
   */
  private final int REQUEST_DISABLE_PINLOCK = 0;
  @BindView(R.id.turn_off_pin_code) TextView turnOffPin;
  @BindView(R.id.change_pin_code) TextView changePin;
  @BindView(com.syvavia.workflow.R.id.toolbar) ColoredToolbar toolbar;
  @BindView(R.id.fingerprint_switch) SwitchCompat fingerprintSwitch;
  @BindView(R.id.unlock_fingerprint_view) RelativeLayout unlockFingerprintView;
  /**
   * Set in onCreate and read in onResume, which always runs after onCreate, so it is not null
   * there.
   */
  FingerprintManagerCompat fingerprintManagerCompat;
  /**
   * Value read once in onCreate; the switch handler does not update it and works from its own
   * checked argument instead.
   */
  boolean isEnableFingerPrint;

  @Override
  protected void onCreate(Bundle saveInstanceState) {
    super.onCreate(saveInstanceState);

    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    toolbar.setTitle(R.string.profile_pin_lock);
    setSupportActionBar(toolbar);

    // getAppLock() may be null, which makes the switch start unchecked. onPinLockSwithchChange
    // does the same null check.
    isEnableFingerPrint =
        LockManager.getInstance().getAppLock() != null && LockManager.getInstance().getAppLock().isFingerprintAuthEnabled();
    fingerprintSwitch.setChecked(isEnableFingerPrint);
    colorizeViews(isEnableFingerPrint);

    // Matches the gate in onClickTurnOff: when enablePin() is true the text gets
    // R.color.disable_color and a click does nothing.
    int id = EkoSharedPreferencesSingleWrapper.INSTANCE.enablePin() ? R.color.disable_color : R.color.pin_lock_turn_off_color;
    int color = getResources().getColor(id);

    turnOffPin.setTextColor(color);

    fingerprintManagerCompat = FingerprintManagerCompat.from(this);

    // The offer appears only if the opening intent asks for it and the device can actually use
    // fingerprints; otherwise the screen opens silently.
    if (OpenPinLockIntent.isShowDialog(getIntent())
        && fingerprintManagerCompat.isHardwareDetected() && fingerprintManagerCompat.hasEnrolledFingerprints()) {

      showDialogEnableFingerprint();
    }
  }


  @Override
  protected ActivityPinlockBinding getViewBinding() {
    return ActivityPinlockBinding.inflate(getLayoutInflater());
  }

  @OnClick(R.id.turn_off_pin_code)
  public void onClickTurnOff() {

    // Turn-off opens with type 1 and for a result; the change flow uses type 2 without a result.
    if (!EkoSharedPreferencesSingleWrapper.INSTANCE.enablePin()) {
      startActivityForResult(
          new PinLockSettingIntent(this).putExtra("type", 1),
          REQUEST_DISABLE_PINLOCK);
    }
  }

  private void colorizeViews(boolean isEnableFingerPrint) {
    // An alpha of 77 out of 255 gives the action color about 30% opacity for the checked track.
    int alphaActionColor = ColorUtils.setAlphaComponent(Colors.INSTANCE.action(), 77);
    fingerprintSwitch.getThumbDrawable().setColorFilter(isEnableFingerPrint
        ? ColorFilters.ActionColor()
        : ColorFilters.Custome(R.color.switch_thumb_state_unchecked));
    // SRC_ATOP paints the color only where the drawable already has pixels, so the track keeps its
    // shape while taking the new tint.
    PorterDuffColorFilter trackFilter = new PorterDuffColorFilter(isEnableFingerPrint ? alphaActionColor
        : getResources().getColor(R.color.switch_track_state_unchecked), PorterDuff.Mode.SRC_ATOP);
    fingerprintSwitch.getTrackDrawable().setColorFilter(trackFilter);
  }

  @OnCheckedChanged(R.id.fingerprint_switch)
  public void onPinLockSwithchChange(boolean checked) {
    // With no app lock the setting is not stored, but the switch is still recolored to match its
    // new state.
    if (LockManager.getInstance().getAppLock() != null) {
      LockManager.getInstance().getAppLock().setFingerprintAuthEnabled(checked);
    }
    colorizeViews(checked);
  }

  @OnClick(R.id.change_pin_code)
  public void onClickChangePassword() {

    // Not started for a result, so coming back from changing the PIN leaves this screen open.
    startActivity(
        new PinLockSettingIntent(this).putExtra("type", 2));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A canceled or failed flow leaves the screen as it is.
    if (resultCode != RESULT_OK) return;
    if (requestCode == REQUEST_DISABLE_PINLOCK) {
      finish();
    }
  }

  @Override
  protected int getActivityLayoutRes() {
    return R.layout.activity_pinlock;
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Checked on every resume, so a fingerprint enrolled or removed while this screen was in the
    // background is reflected on return.
    if (fingerprintManagerCompat.isHardwareDetected() && fingerprintManagerCompat.hasEnrolledFingerprints()) {
      unlockFingerprintView.setVisibility(View.VISIBLE);
    } else {
      unlockFingerprintView.setVisibility(View.GONE);
    }
  }

  private void showDialogEnableFingerprint() {
    ConfirmDialogFragment.builder()
        .setTitle(getString(R.string.pin_lock_unlock_with_fingerprint))
        .setText(getString(R.string.pin_lock_message_enable_fingerprint))
        .setCancelText(getString(R.string.pin_lock_button_no))
        .setConfirmText(getString(R.string.pin_lock_button_yes))
        .build()
        .show(getSupportFragmentManager())
        .confirm()
        .compose(ObservableExtension.<Boolean>untilLifecycleEnd(PinLockActivity.this))
        .subscribe(new BaseObserver<Boolean>() {
          @Override
          public void onNext(Boolean accept) {
            // CompoundButton calls its checked-change listener only when the state really changes,
            // so this runs onPinLockSwithchChange just when the switch was off.
            fingerprintSwitch.setChecked(true);
          }
        });
  }
}

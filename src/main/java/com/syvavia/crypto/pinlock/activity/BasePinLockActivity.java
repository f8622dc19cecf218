/*
 * Extends the lollipin lock screen with a stored wrong-PIN policy for lock types 1, 2 and 4. Each
 * failure raises a counter kept in preferences. The fourth and fifth failures store a waiting
 * deadline and block the keypad, and the sixth removes the lock configuration and forces a logout.
 * onResume re-reads the stored deadline so a wait continues when the screen is reopened,
 * schedulers dims the PIN container and lifts the block with a one-shot timer, and onKeyboardClick
 * drops input while isLocked is set.
 */
package com.syvavia.crypto.pinlock.activity;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.syvavia.App.SecurityActivity;
import com.syvavia.api.EkoClientProperties;
import com.syvavia.common.CommonLogger;
import com.syvavia.common.rx.ErrorConsumer;
import com.syvavia.common.rx.NoAction;
import com.syvavia.core.domain.account.AccountLogout;
import com.syvavia.data.preferences.EkoSharedPreferences;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.NetUtil;
import com.syvavia.rx.BaseObserver;
import com.github.omadahealth.lollipin.lib.enums.KeyboardButtonEnum;
import com.github.omadahealth.lollipin.lib.managers.AppLockActivity;
import com.github.omadahealth.lollipin.lib.managers.FingerprintUiHelper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class BasePinLockActivity extends AppLockActivity implements SecurityActivity
{
	/**
	 * Holds the pending unlock timers; onDestroy clears it so a pending timer is unsubscribed when
	 * the activity goes away.
	 */
	public CompositeSubscription compositeSubscription = new CompositeSubscription();
	LinearLayout pinContainer;
	/**
	 * While true, onKeyboardClick ignores every key; it is cleared by the schedulers timer, by
	 * onResume once the deadline has passed, or by a failure below the waiting threshold.
	 */
	boolean isLocked;
	@Inject public AccountLogout logoutUC;
	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Injects logoutUC through the generated component; logout depends on it being set here.
		DaggerBasePinLockActivityComponent.factory().create(getApplication(), new EkoClientProperties(), NetUtil.getOkHttpClient()).inject(this);
		// schedulers dims this view, so it must be found before onResume or onPinFailure can start
		// a waiting period.
		pinContainer = findViewById(R.id.pinlock_container);
	}

	@Override protected void onResume() {
		// If the library's onResume throws, the exception is logged and hackThePinLockLib sets up
		// the fingerprint views itself so the screen still works.
		try
		{
			super.onResume();
		} catch (Exception e)
		{
			Timber.e(e);
			hackThePinLockLib();
		}

		// only these lock types are subject to the wrong-PIN waiting time
		if (1 == getType() || 4 == getType() || 2 == getType())
		{
			// Example: a deadline stored 40 000 ms ahead of now gives waitTime 40 000, so the
			// keypad stays blocked only for the remaining 40 seconds, not a full new period.
			long currentTime = Calendar.getInstance().getTimeInMillis();
			if (EkoSharedPreferencesSingleWrapper.INSTANCE.pinWaitingTime() < currentTime)
			{
				isLocked = false;
			} else
			{
				long waitTime = EkoSharedPreferencesSingleWrapper.INSTANCE.pinWaitingTime() - currentTime;
				isLocked = true;
				schedulers(waitTime);
			}
		}
	}
	/**
	 * Hides the fingerprint icon and text. For lock type 4 on API 23 or later, it builds a
	 * FingerprintUiHelper and shows both views again only when fingerprint auth is enabled in the
	 * app lock and available on the device; failures there are only logged.
	 */
	private void hackThePinLockLib() {
		mFingerprintImageView = findViewById(R.id.pin_code_fingerprint_imageview);
		mFingerprintTextView = findViewById(R.id.pin_code_fingerprint_textview);
		mFingerprintImageView.setVisibility(View.GONE);
		mFingerprintTextView.setVisibility(View.GONE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mType == 4){

			mFingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
			mFingerprintUiHelper = new FingerprintUiHelper.FingerprintUiHelperBuilder(mFingerprintManager)
					.build(mFingerprintImageView, mFingerprintTextView, this);
			try {
				if (mLockManager.getAppLock().isFingerprintAuthEnabled() && mFingerprintUiHelper.isFingerprintAuthAvailable()) {
					mFingerprintUiHelper.startListening();
					mFingerprintImageView.setVisibility(View.VISIBLE);
					mFingerprintTextView.setVisibility(View.VISIBLE);
				}
			}catch (Exception e){
				Timber.e(e);
			}
		}
	}

	@Override public void onPinFailure(int attempts)
	{

		if (1 == getType() || 4 == getType() || 2 == getType())
		{
			// The count is read from preferences and written back at once, so it accumulates
			// across screen instances until onPinSuccess or the sixth failure deletes it.
			int count = EkoSharedPreferencesSingleWrapper.INSTANCE.pinWrongCount() +1;
			EkoSharedPreferences.INSTANCE.getWrongCount().set(count);
			long currentTime = Calendar.getInstance().getTimeInMillis();
			// Thresholds by the new count: 1 to 3 only warn, 4 waits one minute, 5 waits three
			// minutes, and 6 or more removes the configuration and logs out.
			if (count > 5)
			{
				// The counter, the deadline and the fingerprint error flag are reset before the
				// configuration is removed, so a PIN set later starts again from zero failures.
				EkoSharedPreferences.INSTANCE.getWrongCount().delete();
				EkoSharedPreferences.INSTANCE.getWaitingTime().delete();
				if(EkoSharedPreferencesSingleWrapper.INSTANCE.fingerprintError())
				{
					EkoSharedPreferences.INSTANCE.getFingerprintError().set(false);
					mLockManager.getAppLock().setFingerprintAuthEnabled(true);
				}
				mLockManager.getAppLock().disableAndRemoveConfiguration();
				logoutDialog();
			}
			else if (count > 4)
			{
				// 3 × 60 × 1000 = 180 000 ms. The deadline is stored as now plus this amount so
				// that onResume can restore the remaining wait.
				final long waitTime = 3 * 60 * 1000;
				EkoSharedPreferences.INSTANCE.getWaitingTime().set(currentTime + waitTime);
				isLocked = true;
				schedulers(waitTime);
				showToast(getString(R.string.pin_lock_incorrect_wait_s_min, "3"));
			}
			else if (count > 3)
			{
				final long waitTime = 60 * 1000;
				EkoSharedPreferences.INSTANCE.getWaitingTime().set(currentTime + waitTime);
				isLocked = true;
				schedulers(waitTime);
				showToast(getString(R.string.pin_lock_incorrect_wait_s_min, "1"));

			}
			else {
				isLocked = false;
				// The toast shows the count read back from preferences after the increment above.
				showToast(getString(R.string.pin_lock_incorrect_s_time,EkoSharedPreferencesSingleWrapper.INSTANCE.pinWrongCount()));
			}
		}
	}

	@Override public void onPinSuccess(int attempts)
	{
		// A correct PIN clears both the wrong count and any pending deadline. If a fingerprint
		// error had been recorded, it also turns fingerprint auth back on.
		EkoSharedPreferences.INSTANCE.getWrongCount().delete();
		EkoSharedPreferences.INSTANCE.getWaitingTime().delete();
		if(EkoSharedPreferencesSingleWrapper.INSTANCE.fingerprintError())
		{
			EkoSharedPreferences.INSTANCE.getFingerprintError().set(false);
			mLockManager.getAppLock().setFingerprintAuthEnabled(true);
		}

	}

	@Override public void showForgotDialog()
	{

	}


	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}

	@Override public void onKeyboardClick(KeyboardButtonEnum keyboardButtonEnum)
	{
		// Key presses during a wait are dropped, not queued.
		if (!isLocked)
		{
			super.onKeyboardClick(keyboardButtonEnum);
		}
	}

	/**
	 * Dims the container to 20 % and uses interval with first() as a one-shot timer: after
	 * `different` milliseconds a single tick arrives on the main thread, clearing isLocked and
	 * restoring full opacity.
	 */
	public void schedulers(long different)
	{
		pinContainer.setAlpha(0.2f);
		compositeSubscription.add(Observable.interval(different, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).first()
				.subscribe(new BaseObserver<Long>()
				{
					@Override public void onNext(Long tick)
					{
						isLocked = false;
						pinContainer.setAlpha(1f);

					}
				}));
	}

	@Override protected void onDestroy()
	{
		super.onDestroy();
		compositeSubscription.clear();
	}

	/**
	 * The dialog cannot be cancelled, so the only way out is OK, which logs the account out.
	 */
	private void logoutDialog()
	{
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.pin_lock_title_maximum_pin_attempts);
		builder.setMessage(R.string.pin_lock_message_maximum_pin_attempts);
		builder.setCancelable(false);
		builder.setPositiveButton(R.string.button_ok, (dialog, which) -> BasePinLockActivity.this.logout());
		builder.show();

	}

	 /**
	  * Runs the logout use case and discards its result; any error goes to ErrorConsumer with a
	  * CommonLogger.
	  */
	 protected void logout() {
			logoutUC.execute(new CommonLogger(), false)
					.subscribe(new NoAction(), new ErrorConsumer(new CommonLogger()));
	}

}

/*
 * Reuses the suspension screen for a pin-lock ban, working in milliseconds rather than seconds.
 * Remaining time comes from the account stored in Realm and the stored last-update time; the
 * countdown closes the screen when it ends. The parent's onCreate and onResume call these
 * overrides through dynamic dispatch.
 */
package com.syvavia.suspension;

import cn.iwgang.countdownview.CountdownView;

import com.syvavia.App.RealmLogger;
import com.syvavia.App.SecurityActivity;
import com.syvavia.Models.AccountDB;

import io.realm.Realm;

public class PinLockSuspendedUserActivity extends SuspendedUserActivity implements SecurityActivity {

  private final CountdownView.OnCountdownEndListener mCountdownEndListener = new CountdownView.OnCountdownEndListener() {
    @Override
    public void onEnd(CountdownView countdownView) {
      finish();
    }
  };

  @Override
  protected void onResume() {
    super.onResume();
    // super.onResume already ran the parent's check through these overrides, and here the time is
    // read again and the timer restarted with that fresh value.
    long remainingBanTime = getRemainingBanTime();
    if (remainingBanTime > 0) {
      updateTimer(remainingBanTime);
    } else {
      finish();
    }
  }

  @Override
  protected long getRemainingBanTime() {
    Realm realm = RealmLogger.getInstance();
    AccountDB accountDB = realm.where(AccountDB.class).findFirst();
    long userBanTime = accountDB.getUser().getPinLockSuspensionTime();
    long lastUpdate = PinLockSuspendedUser.lastUpdate().get();
    long currentTime = System.currentTimeMillis();
    // Closed once all values are read, so the computation below touches no Realm object.
    RealmLogger.close(realm);

    // Remaining time in millis, excluding the minimum ban time
    return userBanTime -
        PinLockSuspendedUser.MIN_BAN_TIME_IN_MILLIS -
        (currentTime - lastUpdate);
  }

  @Override
  protected void updateTimer(final long suspensionTimeInMillis) {
    // Takes milliseconds as they are, unlike the parent, which multiplies seconds by 1000.
    mCountdownView.start(suspensionTimeInMillis);
    mCountdownView.setOnCountdownEndListener(mCountdownEndListener);
  }

}

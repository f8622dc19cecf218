/*
 * Tracks activity lifecycle events to know when the app returns to the foreground and which
 * activity is on screen, and uses that to send the user to security screens. onActivityStarted and
 * onActivityStopped keep a count of started activities, and a start seen at count zero rechecks
 * the PIN lock against that activity. Resume and pause keep mCurrentActivity set only while an
 * activity is resumed. checkSecurity reads that field, loads the first stored account, collects
 * intents for suspension notices and PIN verification or setup, and launches them together from
 * the current activity.
 */
package com.syvavia.App;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.syvavia.Models.AccountDB;
import com.syvavia.common.activity.CommonActivityLifecycleCallback;
import com.syvavia.crypto.PinLock;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.data.preferences.EkoSharedPreferences;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.domain.account.AccountObjectUC;
import com.syvavia.eko.intent.OpenPinLockSuspendedUserIntent;
import com.syvavia.eko.intent.OpenSuspendedUserIntent;
import com.syvavia.eko.intent.PinLockSettingIntent;
import com.syvavia.eko.intent.PinLockVerifyIntent;
import com.syvavia.login.IgnoreForegroundActivity;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.thread_.model.Account;
import com.syvavia.voip.ui.VoipActivity;
import com.scottyab.rootbeer.RootBeer;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@Deprecated
public class EkoActivityLifecycleCallback extends CommonActivityLifecycleCallback {


    /* Currently resumed activity */
    private Activity mCurrentActivity;

    /* number of started activities */
    private int numOfActivities = 0;

    private final RootBeer rootBeer = new RootBeer(Eko.get());

    @Override
    public void onActivityStarted(Activity activity) {
        // Checked before the increment, so zero means no other activity is started. Returning from
        // the home screen starts one activity at count 0 and triggers the recheck, while opening a
        // second screen inside the app sees count 1 and does not.
        if (appWentToForeground(activity)) {
            PinLock.recheckWithActivity(activity);
        }
        numOfActivities++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Cleared on pause, so a checkSecurity call while no activity is resumed builds and
        // launches no intents.
        mCurrentActivity = null;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        numOfActivities--;
    }

    public boolean isAppInBackground(){
        // Asks the process-wide lifecycle rather than numOfActivities, so it reports background
        // whenever the process state is below STARTED.
        return !ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public void checkSecurity() {
        Timber.e("checkSecurity: %s", mCurrentActivity);
        // Activities that implement SecurityActivity, and the VoIP screen, are excluded, so the
        // check never launches security screens over them.
        if (mCurrentActivity != null && !(mCurrentActivity instanceof SecurityActivity) && !(mCurrentActivity instanceof VoipActivity)) {
            AccountDB accountDB = new AccountObjectUC(new AccountRepositoryImpl(new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl())).execute(AccountDBGetter.with().first());
            List<Intent> intents = new ArrayList<>();

            try {
                // Wrapped in try, so a failure reading the account or its user is only logged and
                // skips the suspension notice, while the PIN checks below still run.
                if (!accountDB.equals(Account.ERROR) && accountDB.getUser() != null) {
                    long suspensionTimeInSec = accountDB.getUser().getSuspensionTime();
                    Timber.e("checkSecurity: suspensionTimeInSec: %s", suspensionTimeInSec);
                    // The value is in seconds, and only more than 3 adds the suspended-user
                    // screen: 2 adds nothing, 60 adds it.
                    if (suspensionTimeInSec > 3) {
                        intents.add(new OpenSuspendedUserIntent(Eko.get()));
                    }
                }
            } catch (Exception e) {
                Timber.e(e, "");
            }

            // A stored PIN key always means verification. Without one, the setup screen is added
            // only when the PIN setting is enabled, shown as a dialog with type 0.
            if (EkoSharedPreferences.INSTANCE.getPinLockKey().isSet()) {
                intents.add(new PinLockVerifyIntent(Eko.get()));
            } else {
                if (EkoSharedPreferencesSingleWrapper.INSTANCE.enablePin()) {
                    intents.add(new PinLockSettingIntent(Eko.get()).setShowDialog(true).putExtra("type", 0));
                }
            }

            try {
                if (!accountDB.equals(Account.ERROR) && accountDB.getUser() != null) {
                    long pinLockSuspensionTimeInMillis = accountDB.getUser().getPinLockSuspensionTime();
                    Timber.e("checkSecurity: pinLockSuspensionTimeInMillis: %s", pinLockSuspensionTimeInMillis);
                    // 180000 ms is 3 minutes; a longer PIN-lock suspension adds its screen after
                    // any PIN intent.
                    if (pinLockSuspensionTimeInMillis > 180000) {
                        intents.add(new OpenPinLockSuspendedUserIntent(Eko.get()));
                    }
                }
            } catch (Exception e) {
                Timber.e(e, "");
            }
            if (!intents.isEmpty()) {
                // startActivities builds a back stack in list order, so the last intent ends up on
                // top. Suspension, PIN verify and PIN suspension together show the PIN suspension
                // screen first.
                Intent[] intentsArray = intents.toArray(new Intent[intents.size()]);
                mCurrentActivity.startActivities(intentsArray);
            }
        }

        // Runs even when no activity is resumed.
        checkRootPrivilege();
    }

    private void checkRootPrivilege(){
    }

    private boolean appWentToForeground(Activity activity) {
        // Activities marked IgnoreForegroundActivity never count as a return to the foreground,
        // even at count zero.
        return (numOfActivities == 0 && !(activity instanceof IgnoreForegroundActivity));
    }

    private boolean appWentToBackground(Activity activity) {
        return (numOfActivities == 0 && !(activity instanceof IgnoreForegroundActivity));
    }
}

/*
 * Reacts to phone call-state broadcasts. Whenever the state is anything other than idle and the
 * stored account has a call id, it emits LOCAL_USER_BUSY for that call on the local event bus. The
 * account lookup runs on the io scheduler, so onReceive returns without waiting for it.
 */
package com.syvavia.voip.internal.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.event.local.LocalEvent;
import com.syvavia.voip.internal.event.local.LocalEventSubject;
import com.google.common.base.Objects;

import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class PhoneStateReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        // Without extras there is no state to read, so the broadcast is logged and ignored.
        if (intent == null || intent.getExtras() == null) {
            Timber.tag("voip_tree").w("intent or its extra is null intent:%s extras:%s", intent, intent != null ? intent.getExtras() : null);
            return;
        }

        VoipDatabase database = VoipDatabase.get();
        // If the database is not available, the broadcast is dropped after logging.
        if (database == null) {
            Timber.tag("voip_tree").w("database is null intent:%s extras:%s", intent, intent.getExtras());
            return;
        }

        // These keys match the values of TelephonyManager.EXTRA_STATE and EXTRA_INCOMING_NUMBER.
        String state = intent.getExtras().getString("state");
        String number = intent.getExtras().getString("incoming_number");
        Timber.tag("voip_tree").i("phone state receiver state:%s number:%s", state, number);
        // Objects.equal treats a null state as unequal to the idle constant, so a broadcast
        // missing its state is also handled as busy.
        if (!Objects.equal(TelephonyManager.EXTRA_STATE_IDLE, state)) {
            // The filter turns the Single into a Maybe that completes empty when the account has
            // no call id, so no event is sent in that case.
            database.getAccountDao().getAccountAsSingle()
                    .filter(account -> account.getCallId() != null)
                    .doOnSuccess(account -> LocalEventSubject.get().onNext(LocalEvent.LOCAL_USER_BUSY, account.getCallId()))
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }
    }
}

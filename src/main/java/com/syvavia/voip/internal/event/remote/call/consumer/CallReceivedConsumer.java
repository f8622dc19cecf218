/*
 * Handles an incoming-call event, which passes the base filter without a stored call. If the
 * account already has a call id, it logs that active call and drops the event. Otherwise it stores
 * the call from "callInfo", records its key on the account and resets audio and video modes to
 * default.
 */
package com.syvavia.voip.internal.event.remote.call.consumer;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.db.dao.AccountDao;
import com.syvavia.voip.internal.db.entity.Account;
import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.model.AudioMode;
import com.syvavia.voip.internal.model.VideoMode;
import com.syvavia.voip.internal.provider.ContextProvider;
import com.syvavia.voip.internal.state.BaseCallState;
import com.syvavia.voip.internal.state.CallState;
import com.google.gson.JsonObject;

import timber.log.Timber;

public class CallReceivedConsumer extends CallConsumer {

    @Override
    boolean callRequired() {
        return false;
    }

    @Override
    boolean stateRequired() {
        return false;
    }

    @Override
    boolean voipIdRequired() {
        return false;
    }

    @Override
    public void accept(String userId, JsonObject object) {
        VoipDatabase database = VoipDatabase.get();
        AccountDao accountDao = database.getAccountDao();

        Account account = accountDao.getAccount();
        // An account call id means a call is active, so the new event is logged and ignored
        // without storing it.
        if (account.getCallId() != null) {
            Timber.tag("voip_tree").i("receive an incoming call while having an active call");
            Call activeCall = database.getCallDao().getCall(account.getCallId());
            if (activeCall != null) {
                Log.e("voip_tree", String.format("%s %s %s", activeCall.getCallId(), activeCall.getVoipId(), activeCall.getState()));
            } else {
                Log.e("voip_tree", "call obj is null");
            }
            return;
        }

        JsonObject callInfo = object.get("callInfo").getAsJsonObject();
        String callKey = callInfo.get("key").getAsString();
        // Any telephony state other than idle, for example ringing or off-hook during a cellular
        // call, stores the call as rejecting; only an idle phone gives incoming.
        BaseCallState state = (((TelephonyManager) ContextProvider.get().getSystemService(Context.TELEPHONY_SERVICE)).getCallState() != TelephonyManager.CALL_STATE_IDLE) ? CallState.REJECTING.getState() : CallState.INCOMING.getState();
        VoipDatabase.get().getCallDao().insertOrUpdate(callInfo, state);
        // This call id is what the check above finds on the next incoming event, so further calls
        // are dropped while this one stays on the account.
        accountDao.updateCallId(callKey);
        accountDao.updateAudioMode(AudioMode.DEFAULT);
        accountDao.updateVideoMode(VideoMode.DEFAULT);
    }
}

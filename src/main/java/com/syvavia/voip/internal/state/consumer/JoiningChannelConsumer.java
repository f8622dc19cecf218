/*
 * Queues the media channel join on the call's worker chain, passing the call id and whether audio
 * and video are on in the stored account.
 */
package com.syvavia.voip.internal.state.consumer;

import androidx.work.Data;

import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.db.entity.Account;
import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.socket.work.JoinChannelWorker;
import com.syvavia.voip.internal.socket.work.VoipWorker;

/**
 * Enters the media channel with the microphone and camera as the account last set them.
 */
public class JoiningChannelConsumer extends CallConsumer {

    @Override
    public void accept(Call call) throws Exception {
        // The account is read once, when the state is entered, so a mode toggled later is not in
        // this request; an account row must exist.
        Account account = VoipDatabase.get().getAccountDao().getAccount();
        enqueue(JoinChannelWorker.class, new Data.Builder()
                .putString(VoipWorker.CALL_ID, call.getCallId())
                .putBoolean(JoinChannelWorker.AUDIO_MODE, account.getAudioMode().isEnabled())
                .putBoolean(JoinChannelWorker.VIDEO_MODE, account.getVideoMode().isEnabled())
                .build());
    }
}

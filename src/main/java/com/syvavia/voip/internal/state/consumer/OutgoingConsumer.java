/*
 * Starts an outgoing call by arming the call timeout and looping the outgoing tone.
 * OngoingConsumer or TerminatingConsumer later stops both.
 */
package com.syvavia.voip.internal.state.consumer;

import com.syvavia.voip.R;
import com.syvavia.voip.internal.LoopingMediaPlayer;
import com.syvavia.voip.internal.db.entity.Call;

public class OutgoingConsumer extends CallConsumer {

    @Override
    public void accept(Call call) throws Exception {
        startTimeout(call.getCallId());
        LoopingMediaPlayer.getInstance().start(context, R.raw.outgoing);
    }
}

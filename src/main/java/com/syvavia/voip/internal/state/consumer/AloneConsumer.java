package com.syvavia.voip.internal.state.consumer;

import com.syvavia.voip.R;
import com.syvavia.voip.internal.LoopingMediaPlayer;
import com.syvavia.voip.internal.db.entity.Call;

/**
 * The call goes on while everybody else is offline; the waiting tone plays until one of them is
 * back (OngoingConsumer stops it).
 */
public class AloneConsumer extends OngoingConsumer {

    @Override
    public void accept(Call call) throws Exception {
        super.accept(call);
        LoopingMediaPlayer.getInstance().start(context, R.raw.waiting);
    }
}

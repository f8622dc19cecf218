/*
 * Leaves the channel only for direct calls. Any other call type, including a null type, is ignored
 * and no cleanup runs at all.
 */
package com.syvavia.voip.internal.state.consumer;

import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.model.CallType;
import com.google.common.base.Objects;

public class OngoingIdleConsumer extends LeavingChannelAndLeavingConsumer {

    @Override
    public void accept(Call call) throws Exception {
        if (Objects.equal(CallType.DIRECT, call.getType())) {
            super.accept(call);
        }
    }
}

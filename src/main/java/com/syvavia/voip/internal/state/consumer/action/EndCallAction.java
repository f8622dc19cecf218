/*
 * Ends a call by publishing an END_CALL local event with the call id for subscribers.
 */
package com.syvavia.voip.internal.state.consumer.action;

import com.syvavia.voip.internal.event.local.LocalEvent;
import com.syvavia.voip.internal.event.local.LocalEventSubject;

public class EndCallAction extends CallActionExecutor {

    @Override
    public void execute(String callId) {
        LocalEventSubject.get().onNext(LocalEvent.END_CALL, callId);
    }
}

package com.syvavia.voip.internal.event.local;

import com.syvavia.voip.internal.event.EventData;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Process-wide bus for the events this app raises itself (user actions, request results), each
 * for one call id.
 */
public class LocalEventSubject {

    private static final LocalEventSubject INSTANCE = new LocalEventSubject();

    private final Subject<LocalEventData> subject = PublishSubject.<LocalEventData>create().toSerialized();

    public static LocalEventSubject get() {
        return INSTANCE;
    }

    public void onNext(LocalEvent event, String callId) {
        subject.onNext(new LocalEventData(event, callId));
    }

    /**
     * Replays nothing: events raised before subscribing are lost.
     */
    public Flowable<LocalEventData> toFlowable(BackpressureStrategy strategy) {
        return subject.toFlowable(strategy);
    }

    public static class LocalEventData extends EventData<LocalEvent> {

        private final String callId;

        LocalEventData(LocalEvent event, String callId) {
            super(event);
            this.callId = callId;
        }

        public String getCallId() {
            return callId;
        }
    }
}

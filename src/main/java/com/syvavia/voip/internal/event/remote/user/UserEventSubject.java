/*
 * Lazily creates one process-wide PublishSubject for user events. next pushes events into it, and
 * flowable exposes it with buffered backpressure. Subscribers get only events published after they
 * subscribe, since a PublishSubject does not replay.
 */
package com.syvavia.voip.internal.event.remote.user;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;

public class UserEventSubject {

    private static UserEventSubject INSTANCE;

    private final PublishSubject<UserEventData> subject;

    public UserEventSubject() {
        subject = PublishSubject.create();
    }

    public static Flowable<UserEventData> flowable() {
        return subject().toFlowable(BackpressureStrategy.BUFFER);
    }

    public static void next(UserEventData data) {
        subject().onNext(data);
    }

    /**
     * Synchronized so that concurrent first calls create a single instance and share one subject.
     */
    private static synchronized PublishSubject<UserEventData> subject() {
        if (INSTANCE == null) {
            INSTANCE = new UserEventSubject();
        }
        return INSTANCE.subject;
    }
}

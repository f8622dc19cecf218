/*
 * Carries upload progress for messages through one shared BehaviorSubject. Producers push
 * UploadPercent values into asSubject, and each consumer gets a per-message stream that starts at
 * 0 and then shows only that message's updates.
 */
package com.syvavia.message;

import com.google.common.base.Objects;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Flowable;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class UploadPercentSubject {

    /**
     * BehaviorSubject replays the latest value to a new subscriber, so a late subscriber still
     * sees the last progress value when it belongs to its message.
     */
    private static Subject<UploadPercent, UploadPercent> subject = BehaviorSubject.create();

    public static Subject<UploadPercent, UploadPercent> asSubject() {
        return subject;
    }

    public static Observable<UploadPercent> asObservable(final String messageId) {
        // Example: if the latest value is (40, "m1"), asObservable("m1") emits 0 and then 40,
        // while asObservable("m2") emits only 0 until an m2 update arrives.
        return Observable.concat(
                Observable.just(new UploadPercent(0, messageId)),
                asSubject().filter(new Func1<UploadPercent, Boolean>() {
                    @Override
                    public Boolean call(UploadPercent uploadPercent) {
                        return Objects.equal(uploadPercent.getMessageId(), messageId);
                    }
                }));
    }

    public static Flowable<UploadPercent> asFlowable(final String id) {
        return RxJavaInterop.toV2Flowable(asObservable(id));
    }

    public static class UploadPercent {

        private final int percent;

        private final String messageId;

        public UploadPercent(int percent, String id) {
            this.percent = percent;
            this.messageId = id;
        }

        public int getPercent() {
            return percent;
        }

        public String getMessageId() {
            return messageId;
        }
    }
}

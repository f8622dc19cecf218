/*
 * Publishes the application Context from a content provider's onCreate through a static
 * AsyncSubject, so any code can reach a Context without being handed one. AsyncSubject emits only
 * its final value once completed, and it replays that value to every later subscriber.
 */
package com.syvavia.voip.internal.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.AsyncSubject;
import io.reactivex.subjects.Subject;

public class ContextProvider extends BaseProvider {

    private static final Subject<Context> subject = AsyncSubject.create();

    @Override
    public boolean onCreate() {
        subject.onNext(getContext());
        subject.onComplete();
        // Returning true reports that the provider finished initializing.
        return true;
    }

    @NonNull
    public static Flowable<Context> getFlowable() {
        return subject.toFlowable(BackpressureStrategy.BUFFER);
    }

    /**
     * Blocks the calling thread until onCreate has run; after that it returns at once.
     */
    @NonNull
    public static Context get() {
        //noinspection ConstantConditions
        return getFlowable().blockingFirst();
    }

}

/*
 * Merges a Flowable and a Completable into one Flowable that relays the Flowable's items and
 * either source's error through a BehaviorSubject. Disposing the result disposes both inner
 * subscriptions.
 */
package com.syvavia.ekosdk.internal.util

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

internal class RxAmity {
    companion object {
        /**
         * Completion of either source is not forwarded, so the returned Flowable does not complete
         * on its own.
         */
        fun <T : Any> safeMergeFlowableWithCompletable(flowablePublisher: Flowable<T>, completablePublisher: Completable): Flowable<T> {
            // Both sources are subscribed right away. The subject keeps the latest item for a
            // subscriber that comes after it.
            val emitter = BehaviorSubject.create<T>()
            val completableDisposable = completablePublisher
                    .doOnError(emitter::onError)
                    .subscribe()
            val flowableDisposable = flowablePublisher
                    .doOnNext(emitter::onNext)
                    .doOnError(emitter::onError)
                    .subscribe()
            return emitter
                    .doOnDispose {
                        completableDisposable.dispose()
                        flowableDisposable.dispose()
                    }.toFlowable(BackpressureStrategy.LATEST)
        }
    }
}

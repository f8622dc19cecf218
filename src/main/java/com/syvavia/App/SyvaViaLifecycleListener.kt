/*
 * Observes an Android lifecycle and republishes resume, start and stop as LifecycleEvent values on
 * one shared PublishSubject. After each emission it runs a side effect: a security check on
 * resume, clearing notification threads on start, and flushing analytics then clearing the KMS
 * cache on stop.
 */
package com.syvavia.App

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.syvavia.Receivers.NotificationBuilder
import com.syvavia.crypto.kms.KMS
import io.reactivex.subjects.PublishSubject

object SyvaViaLifecycleListener : LifecycleObserver {
    /**
     * A PublishSubject does not replay, so subscribers see only events emitted after they
     * subscribe.
     */
    val subject: PublishSubject<LifecycleEvent> = PublishSubject.create()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppResumed() {
        subject.onNext(LifecycleEvent.APP_WAS_RESUMED)
        Eko.getLifecycle().checkSecurity()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        subject.onNext(LifecycleEvent.APP_WENT_TO_FOREGROUND)
        NotificationBuilder.clearThreads()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        subject.onNext(LifecycleEvent.APP_WENT_TO_BACKGROUND)
        EkoAnalytics.getInstance().flush()
        KMS.get().clearCache()
    }
}

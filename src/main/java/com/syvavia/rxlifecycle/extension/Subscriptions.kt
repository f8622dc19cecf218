package com.syvavia.rxlifecycle.extension

import io.reactivex.disposables.Disposable
import org.reactivestreams.Subscription

/**
 * Keeps one live subscription per unique id: a new subscription under an id that is in use ends
 * the earlier one. A null id keeps nothing.
 */
internal class UniqueSubscriptions<S>(private val end: (S) -> Unit) {

    private val byId = HashMap<String, S>()

    fun manage(subscription: S, uniqueId: String?) {
        if (uniqueId == null) return
        // The earlier one is taken out before it is ended, so its own remove call finds nothing
        // and the new one stays registered.
        synchronized(byId) {
            val earlier = byId.remove(uniqueId)
            if (earlier != null && earlier !== subscription) end(earlier)
            byId[uniqueId] = subscription
        }
    }

    fun remove(uniqueId: String?) {
        if (uniqueId == null) return
        synchronized(byId) { byId.remove(uniqueId) }
    }
}

private val flowableSubscriptions = UniqueSubscriptions<Subscription> { it.cancel() }
private val singleDisposables = UniqueSubscriptions<Disposable> { it.dispose() }
private val completableDisposables = UniqueSubscriptions<Disposable> { it.dispose() }
internal val observableDisposables = UniqueSubscriptions<Disposable> { it.dispose() }
internal val maybeDisposables = UniqueSubscriptions<Disposable> { it.dispose() }

fun manageFlowableSubscriptions(subscription: Subscription, uniqueId: String?) =
        flowableSubscriptions.manage(subscription, uniqueId)

fun removeFlowableSubscription(uniqueId: String?) = flowableSubscriptions.remove(uniqueId)

fun manageSingleDisposables(disposable: Disposable, uniqueId: String?) =
        singleDisposables.manage(disposable, uniqueId)

fun removeSingleDisposable(uniqueId: String?) = singleDisposables.remove(uniqueId)

fun manageCompletableDisposables(disposable: Disposable, uniqueId: String?) =
        completableDisposables.manage(disposable, uniqueId)

fun removeCompletableDisposable(uniqueId: String?) = completableDisposables.remove(uniqueId)

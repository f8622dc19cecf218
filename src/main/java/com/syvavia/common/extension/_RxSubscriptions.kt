/*
 * Subscribes RxJava sources so that their callbacks stop when an Android lifecycle owner reaches a
 * chosen point. Each subscribeBy variant first moves delivery to a scheduler, then binds the
 * subscription to a scope built by provider, and finally routes results and errors to the given
 * lambdas. The returned Disposable can end the subscription early; otherwise the owner's lifecycle
 * ends it.
 */
package com.syvavia.common.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

fun <T: Any> Single<T>.subscribeBy(
    owner: LifecycleOwner,
    disposeOn: Lifecycle.Event? = null,
    observeOn: Scheduler =  AndroidSchedulers.mainThread(),
    onSuccess: (T) -> Unit = {},
    onError: (Throwable) -> Unit = {},
): Disposable {
    // observeOn is applied before AutoDispose wraps the source, so callbacks run on that scheduler
    // (the main thread by default) and stop once the scope ends.
    return this.observeOn(observeOn)
        .`as`(AutoDispose.autoDisposable(provider(owner, disposeOn)))
        .subscribe(Consumer { onSuccess(it) }, Consumer { onError(it) })
}

fun <T: Any> Flowable<T>.subscribeBy(
    owner: LifecycleOwner,
    disposeOn: Lifecycle.Event? = null,
    observeOn: Scheduler =  AndroidSchedulers.mainThread(),
    onSuccess: (T) -> Unit = {},
    onError: (Throwable) -> Unit = {},
): Disposable {
    // onSuccess runs once for each emitted item, and completion of the Flowable reaches neither
    // callback.
    return this.observeOn(observeOn)
        .`as`(AutoDispose.autoDisposable(provider(owner, disposeOn)))
        .subscribe(Consumer { onSuccess(it) }, Consumer { onError(it) })
}

fun <T: Any> Maybe<T>.subscribeBy(
    owner: LifecycleOwner,
    disposeOn: Lifecycle.Event? = null,
    observeOn: Scheduler =  AndroidSchedulers.mainThread(),
    onSuccess: (T) -> Unit = {},
    onError: (Throwable) -> Unit = {},
): Disposable {
    // An empty Maybe completes without calling onSuccess or onError.
    return this.observeOn(observeOn)
        .`as`(AutoDispose.autoDisposable(provider(owner, disposeOn)))
        .subscribe(Consumer { onSuccess(it) }, Consumer { onError(it) })
}


fun Completable.subscribeBy(
    owner: LifecycleOwner,
    disposeOn: Lifecycle.Event? = null,
    observeOn: Scheduler =  AndroidSchedulers.mainThread(),
    onSuccess: () -> Unit = {},
    onError: (Throwable) -> Unit = {},
): Disposable {
    return this.observeOn(observeOn)
        .`as`(AutoDispose.autoDisposable<Any>(provider(owner, disposeOn)))
        .subscribe(Action { onSuccess() }, Consumer { onError(it) })
}

private fun provider(owner: LifecycleOwner, untilEvent: Lifecycle.Event?): AndroidLifecycleScopeProvider {
    // Given an event, disposal happens when the owner reaches that event. With null, AutoDispose
    // picks the event opposite to the owner's current state, such as ON_STOP after ON_START.
    val provider = untilEvent?.let {
        AndroidLifecycleScopeProvider.from(owner, untilEvent)
    }?: kotlin.run {
        AndroidLifecycleScopeProvider.from(owner)
    }
    return provider
}

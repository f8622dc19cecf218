package com.syvavia.rxlifecycle.extension

import android.view.View
import androidx.lifecycle.Lifecycle
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.CancellationException

/**
 * The stream ends when the provider's lifecycle ends: an activity's or fragment's DESTROY, a
 * view's DETACH, or ON_DESTROY of an androidx lifecycle. A Flowable or Observable then completes,
 * a Maybe completes empty, and a Single or Completable fails with a CancellationException (see
 * [allowEmpty] and [allowInComplete]). With a unique id, a new subscription under the same id
 * ends the earlier one.
 */
fun <T, E> Flowable<T>.untilLifecycleEnd(lifecycleProvider: LifecycleProvider<E>, uniqueId: String? = null): Flowable<T> =
        compose(untilEnd<T, E>(lifecycleProvider))
                .doOnSubscribe { manageFlowableSubscriptions(it, uniqueId) }
                .doOnCancel { removeFlowableSubscription(uniqueId) }
                .doOnTerminate { removeFlowableSubscription(uniqueId) }

fun <T, E> Observable<T>.untilLifecycleEnd(lifecycleProvider: LifecycleProvider<E>, uniqueId: String? = null): Observable<T> =
        compose(untilEnd<T, E>(lifecycleProvider))
                .doOnSubscribe { observableDisposables.manage(it, uniqueId) }
                .doOnDispose { observableDisposables.remove(uniqueId) }
                .doOnTerminate { observableDisposables.remove(uniqueId) }

fun <T, E> Single<T>.untilLifecycleEnd(lifecycleProvider: LifecycleProvider<E>, uniqueId: String? = null): Single<T> =
        compose(untilEnd<T, E>(lifecycleProvider))
                .doOnSubscribe { manageSingleDisposables(it, uniqueId) }
                .doOnDispose { removeSingleDisposable(uniqueId) }
                .doOnTerminate { removeSingleDisposable(uniqueId) }

fun <T, E> Maybe<T>.untilLifecycleEnd(lifecycleProvider: LifecycleProvider<E>, uniqueId: String? = null): Maybe<T> =
        compose(untilEnd<T, E>(lifecycleProvider))
                .doOnSubscribe { maybeDisposables.manage(it, uniqueId) }
                .doOnDispose { maybeDisposables.remove(uniqueId) }
                .doOnTerminate { maybeDisposables.remove(uniqueId) }

fun <E> Completable.untilLifecycleEnd(lifecycleProvider: LifecycleProvider<E>, uniqueId: String? = null): Completable =
        compose(untilEnd<Any, E>(lifecycleProvider))
                .doOnSubscribe { manageCompletableDisposables(it, uniqueId) }
                .doOnDispose { removeCompletableDisposable(uniqueId) }
                .doOnTerminate { removeCompletableDisposable(uniqueId) }

/** Ends with the view: when it is detached from its window. */
fun <T> Flowable<T>.untilLifecycleEnd(view: View, uniqueId: String? = null): Flowable<T> =
        untilLifecycleEnd(lifecycleProviderFromView(view), uniqueId)

fun <T> Observable<T>.untilLifecycleEnd(view: View, uniqueId: String? = null): Observable<T> =
        untilLifecycleEnd(lifecycleProviderFromView(view), uniqueId)

fun <T> Single<T>.untilLifecycleEnd(view: View, uniqueId: String? = null): Single<T> =
        untilLifecycleEnd(lifecycleProviderFromView(view), uniqueId)

fun <T> Maybe<T>.untilLifecycleEnd(view: View, uniqueId: String? = null): Maybe<T> =
        untilLifecycleEnd(lifecycleProviderFromView(view), uniqueId)

fun Completable.untilLifecycleEnd(view: View, uniqueId: String? = null): Completable =
        untilLifecycleEnd(lifecycleProviderFromView(view), uniqueId)

/**
 * A Single cut short by its lifecycle ends with no value and no error; other errors pass.
 */
fun <T> Single<T>.allowEmpty(): Single<T> = onErrorResumeNext { error: Throwable ->
    if (error is CancellationException) Single.never() else Single.error(error)
}

/**
 * A Completable cut short by its lifecycle counts as complete; other errors pass.
 */
fun Completable.allowInComplete(): Completable = onErrorComplete { it is CancellationException }

internal fun <T, E> untilEnd(lifecycleProvider: LifecycleProvider<E>): LifecycleTransformer<T> =
        RxLifecycle.bind(lifecycleProvider.lifecycle().filter { isEnd(it) })

private fun isEnd(event: Any?): Boolean = event == ActivityEvent.DESTROY ||
        event == FragmentEvent.DESTROY ||
        event == ViewEvent.DETACH ||
        event == Lifecycle.Event.ON_DESTROY

package com.syvavia.rx

import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.trello.rxlifecycle3.LifecycleProvider
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Subscribes for as long as the provider's lifecycle lasts, and delivers each item on the main
 * thread: every caller shows what it gets in its views, and some streams (Room's) emit elsewhere.
 */
fun <T, E> Flowable<T>.autoSubscribe(
        lifecycleProvider: LifecycleProvider<E>,
        onNext: Consumer<in T>,
        onError: Consumer<in Throwable>
): Disposable = observeOn(AndroidSchedulers.mainThread()).untilLifecycleEnd(lifecycleProvider).subscribe(onNext, onError)

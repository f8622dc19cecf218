package com.syvavia.rx

import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.trello.rxlifecycle3.LifecycleProvider
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Subscribes for as long as the provider's lifecycle lasts.
 */
fun <T, E> Flowable<T>.autoSubscribe(
        lifecycleProvider: LifecycleProvider<E>,
        onNext: Consumer<in T>,
        onError: Consumer<in Throwable>
): Disposable = untilLifecycleEnd(lifecycleProvider).subscribe(onNext, onError)

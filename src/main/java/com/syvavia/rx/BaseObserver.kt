package com.syvavia.rx

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * An Observer that ignores every signal but errors, which go to [ErrorConsumer]. Subclasses
 * override only the callbacks they need. It observes RxJava 1 Observables too (onCompleted).
 */
open class BaseObserver<T> : Observer<T>, rx.Observer<T> {

    override fun onSubscribe(d: Disposable) { /* do nothing */ }

    override fun onNext(t: T) { /* do nothing */ }

    override fun onComplete() { /* do nothing */ }

    override fun onCompleted() { /* do nothing */ }

    override fun onError(e: Throwable) {
        ErrorConsumer().accept(e)
    }
}

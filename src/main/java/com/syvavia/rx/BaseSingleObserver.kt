package com.syvavia.rx

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * A SingleObserver that ignores the value; errors go to [ErrorConsumer].
 */
open class BaseSingleObserver<T> : SingleObserver<T> {

    override fun onSubscribe(d: Disposable) { /* do nothing */ }

    override fun onSuccess(t: T) { /* do nothing */ }

    override fun onError(e: Throwable) {
        ErrorConsumer().accept(e)
    }
}

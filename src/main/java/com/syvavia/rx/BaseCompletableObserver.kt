package com.syvavia.rx

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

/**
 * A CompletableObserver that ignores completion; errors go to [ErrorConsumer].
 */
open class BaseCompletableObserver : CompletableObserver {

    override fun onSubscribe(d: Disposable) { /* do nothing */ }

    override fun onComplete() { /* do nothing */ }

    override fun onError(e: Throwable) {
        ErrorConsumer().accept(e)
    }
}

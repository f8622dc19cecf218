/*
 * Completable observer that ignores subscription and completion and passes each error to the
 * logger; subclasses override what they need.
 */
package com.syvavia.common.rx

import com.syvavia.common.api.Logger
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

open class BaseCompletableObserver(

        private val logger: Logger

) : CompletableObserver {

    override fun onComplete() { /* do nothing */ }

    override fun onSubscribe(d: Disposable) { /* do nothing */ }

    override fun onError(e: Throwable) {
        // A null exception message is logged as the text null.
        logger.withTag(e.javaClass.simpleName).error(e.message.toString())
    }

}

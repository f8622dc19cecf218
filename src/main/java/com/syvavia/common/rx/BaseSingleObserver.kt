/*
 * Single observer ignoring subscription and success, logging errors tagged with the exception's
 * simple class name.
 */
package com.syvavia.common.rx

import com.syvavia.common.api.Logger
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

open class BaseSingleObserver<T>(

        private val logger: Logger

) : SingleObserver<T> {

    /**
     * The Disposable is not kept, so this observer cannot cancel its subscription.
     */
    override fun onSubscribe(d: Disposable) { /* do nothing */ }

    override fun onSuccess(t: T) { /* do nothing */ }

    override fun onError(e: Throwable) {
        logger.withTag(e.javaClass.simpleName).error(e.message.toString())
    }

}

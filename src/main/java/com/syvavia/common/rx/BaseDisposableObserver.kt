/*
 * Disposable observer that ignores values and completion and logs errors tagged with the
 * exception's simple class name.
 */
package com.syvavia.common.rx

import com.syvavia.common.api.Logger
import io.reactivex.observers.DisposableObserver

open class BaseDisposableObserver<T>(

        private val logger: Logger

) : DisposableObserver<T>() {

    override fun onNext(t: T) { /* do nothing */ }

    override fun onComplete() { /* do nothing */ }

    override fun onError(e: Throwable) {
        // A null message is logged as null.
        logger.withTag(e.javaClass.simpleName).error(e.message.toString())
    }

}

/*
 * RxJava 1 observer that drops values and completion and logs errors under the exception's simple
 * class name.
 */
package com.syvavia.common.rx

import com.syvavia.common.api.Logger
import rx.Observer

open class BaseObserver<T>(

        private val logger: Logger

) : Observer<T> {

    override fun onNext(t: T) { /* do nothing */ }

    override fun onCompleted() { /* do nothing */ }

    override fun onError(e: Throwable) {
        logger.withTag(e.javaClass.simpleName).error(e.message.toString())
    }

}

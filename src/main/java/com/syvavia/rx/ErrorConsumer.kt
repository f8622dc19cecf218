package com.syvavia.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * The shared error handler of the app's subscriptions: logs the error and swallows it, so the
 * stream it ends gets no further signal. Subclasses call super first, then add their own handling.
 */
open class ErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t, t.message.toString())
    }
}

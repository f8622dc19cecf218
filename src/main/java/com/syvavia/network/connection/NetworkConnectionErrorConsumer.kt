/*
 * RxJava error consumer that logs the user out on a socket not-authenticated error and logs every
 * other throwable.
 */
package com.syvavia.network.connection

import com.syvavia.App.AccountManagerV2
import com.syvavia.core.domain.network.NetworkSocketNotAuthenticatedException

import io.reactivex.functions.Consumer

import timber.log.Timber

class NetworkConnectionErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {

        // The not-authenticated case only triggers logout and is not logged.
        when (t) {
            is NetworkSocketNotAuthenticatedException -> AccountManagerV2.logout()
            else -> Timber.e(t)
        }
    }
}

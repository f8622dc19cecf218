/*
 * Subscribes to logout events from the account domain and calls AccountManagerV2.logout for each
 * one, sending errors to ErrorConsumer.
 */
package com.syvavia.network

import com.syvavia.App.AccountManagerV2
import com.syvavia.application.subscription.ApplicationSubscription
import com.syvavia.core.domain.account.AccountOnLogout
import com.syvavia.rx.ErrorConsumer

import io.reactivex.disposables.Disposable

class AccountOnLogoutSubscription(private val accountOnLogout: AccountOnLogout) :
    ApplicationSubscription {

    /**
     * The emitted value is ignored; only the arrival of an event matters.
     */
    override fun subscription(): Disposable = accountOnLogout.execute()
        .subscribe({
            AccountManagerV2.logout()
        }, ErrorConsumer())

}

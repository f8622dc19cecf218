/*
 * Starts every enabled app-wide subscription once the view signals readiness and keeps their
 * handles together.
 */
package com.syvavia.application.subscription

import com.syvavia.application.ApplicationContract

import io.reactivex.disposables.CompositeDisposable

class ApplicationSubscriptionPresenter(
    val view: ApplicationContract.View,
    val domain: ApplicationSubscriptionDomain
) : ApplicationSubscriptionContract.Presenter {

    private val subscriptions = CompositeDisposable()

    override fun onReadyToSubscribe() {
        // Each call builds and adds a new set of Disposables, so repeated calls keep the earlier
        // ones.
        subscriptions.addAll(*ApplicationSubscriptionProvider.provide(view.context(), domain))
    }
}

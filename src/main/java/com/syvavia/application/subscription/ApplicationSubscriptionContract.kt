/*
 * Pairs a Presenter with a View; the presenter gets one signal to start subscriptions.
 */
package com.syvavia.application.subscription

class ApplicationSubscriptionContract {

    interface Presenter {

        fun onReadyToSubscribe()
    }

    interface View
}

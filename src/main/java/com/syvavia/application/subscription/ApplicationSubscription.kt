/*
 * Describes one app-wide subscription that can opt out and yields its Disposable.
 */
package com.syvavia.application.subscription

import io.reactivex.disposables.Disposable

interface ApplicationSubscription {

    fun enabled(): Boolean {
        return true
    }

    fun subscription(): Disposable
}

/*
 * Keeps the HTTP access-token cookie in step with the auth token. Each changed token is paired
 * with the region that authRegionActive returns for Regions.def(), and AuthTokenConsumer injects
 * the token into that region's HTTP config.
 */
package com.syvavia.network

import com.syvavia.api.Regions
import com.syvavia.application.subscription.ApplicationSubscription
import com.syvavia.common.util.Cookies
import com.syvavia.core.domain.auth.AuthRegionActive
import com.syvavia.core.domain.auth.token.AuthTokenOnChanged
import com.syvavia.core.model.auth.AuthRegion
import com.syvavia.core.model.auth.AuthToken
import com.syvavia.rx.ErrorConsumer

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlin.Pair

class AuthTokenOnChangedSubscription constructor(
    private val authTokenOnChanged: AuthTokenOnChanged,
    private val authRegionActive: AuthRegionActive,
) : ApplicationSubscription {

    /**
     * flatMap runs a fresh region lookup for each token, so the cookie targets whichever region is
     * active at the time of that change.
     */
    override fun subscription(): Disposable = authTokenOnChanged.execute()
        .flatMap { t ->
            authRegionActive.execute(Regions.def())
                .toFlowable().map { t to it }
        }
        .subscribe(AuthTokenConsumer(), ErrorConsumer())

    private inner class AuthTokenConsumer : Consumer<Pair<AuthToken, AuthRegion>> {
        override fun accept(t: Pair<AuthToken, AuthRegion>) {
            Cookies.inject(
                t.second.requireConfig().http,
                "x-eko-access-token",
                t.first.requireAccessToken()
            )
        }
    }
}

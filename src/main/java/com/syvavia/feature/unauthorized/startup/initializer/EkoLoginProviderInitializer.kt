/*
 * Startup step that always runs and installs on EkoLoginProvider a token provider whose methods
 * query the app's domain use cases on every call rather than caching results.
 */
package com.syvavia.feature.unauthorized.startup.initializer

import android.content.Context

import com.syvavia.App.Eko
import com.syvavia.api.EkoClientProperties
import com.syvavia.api.Regions
import com.syvavia.ekosdk.login.provider.EkoLoginProvider
import com.syvavia.ekosdk.login.provider.EkoPlatformTokenProvider

import io.reactivex.Single

class EkoLoginProviderInitializer : StartupInitializer {

    override fun shouldBeInitialized(): Boolean {
        return true
    }

    override fun initialize(context: Context) {
        EkoLoginProvider.provider = object : EkoPlatformTokenProvider {

            override fun baseUrl(): String {
                // blockingGet holds the calling thread until the use case emits, so baseUrl and
                // isLoggedIn block their caller, while getAccessToken returns the Single
                // unstarted.
                return Eko.app().domain.http.execute(Regions.http()).blockingGet()
            }

            override fun isLoggedIn(): Boolean {
                return Eko.app().domain.userAuthenticated.execute().blockingGet()
            }

            override fun getAccessToken(): Single<String> {
                return Eko.app().domain.tokenFresh.execute(EkoClientProperties())
            }

        }
    }
}

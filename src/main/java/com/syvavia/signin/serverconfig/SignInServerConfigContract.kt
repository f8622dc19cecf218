/*
 * Splits the server-config screen into a presenter that loads the current config and saves a
 * region, and a view that renders configs and closes itself.
 */
package com.syvavia.signin.serverconfig

import com.syvavia.core.model.auth.AuthConfig
import com.syvavia.core.model.auth.AuthRegion
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent

interface SignInServerConfigContract {

    interface Presenter {
        fun setupCurrentConfig()
        fun save(authRegion: AuthRegion)
    }

    interface View {
        /**
         * Lets the presenter bind its streams to the activity lifecycle.
         */
        fun getProvider(): LifecycleProvider<ActivityEvent>
        fun onConfigChanged(config: AuthConfig)
        fun setupSpinner(map: Map<String, AuthConfig>)
        fun customServers(): Array<String>
        fun finishActivity()
    }
}

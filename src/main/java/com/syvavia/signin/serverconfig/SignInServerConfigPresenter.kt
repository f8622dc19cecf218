/*
 * Reads the stored auth server config, shows it in the view and lets the user save a chosen
 * region. setupCurrentConfig fills a spinner from a map of names to configs: the current config,
 * an empty config, then the view's custom server strings. save clears the startup params, then
 * stores the region and closes the activity. Both chains deliver on the main thread and are bound
 * to the view's lifecycle.
 */
package com.syvavia.signin.serverconfig

import com.syvavia.core.model.auth.AuthConfig
import com.syvavia.core.model.auth.AuthRegion
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class SignInServerConfigPresenter(val view: SignInServerConfigContract.View,
                                  val domain: SignInServerConfigDomain) : SignInServerConfigContract.Presenter {

    override fun setupCurrentConfig() {

        domain.authConfig.execute(defaultAuthConfig())
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(view.getProvider())
                .allowEmpty()
                .subscribe(AuthConfigConsumer(),
                        Consumer {
                            // On error the spinner is still built, with the default config in the
                            // current slot.
                            view.setupSpinner(spinnerItems(view.customServers(), defaultAuthConfig()))
                        })
    }

    override fun save(authRegion: AuthRegion) {

        // andThen starts the save only after the clear completes, so a failed clear skips the save
        // and goes to ErrorConsumer.
        domain.authStartupParamsClear
                .execute()
                .andThen(domain.save.execute(authRegion))
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd<ActivityEvent>(view.getProvider())
                .allowInComplete()
                .subscribe(AuthConfigSavedConsumer(), ErrorConsumer())
    }

    private fun spinnerItems(array: Array<String>, currentAuthConfig: AuthConfig): Map<String, AuthConfig> {
        // mutableMapOf keeps insertion order, so these two entries lead the spinner. A custom
        // server with the same name replaces the value but keeps its original position.
        val items: MutableMap<String, AuthConfig> = mutableMapOf("<current>" to currentAuthConfig, "<empty>" to AuthConfig())
        array.forEach { item -> items += stringToAuthConfig(item) }
        return items
    }

    // Each custom server entry is "name,http,km,register"
    private fun stringToAuthConfig(string: String): Pair<String, AuthConfig> {
        val list = string.split(",")
        return list[0] to listToAuthConfig(list)
    }

    /**
     * The list needs at least four fields or indexing throws. For "dev,a,b,c" this gives http a,
     * km b and register c. Extra fields are ignored and admin is left unset.
     */
    private fun listToAuthConfig(list: List<String>): AuthConfig {
        val authConfig = AuthConfig()
        authConfig.http = list[1]
        authConfig.km = list[2]
        authConfig.register = list[3]
        return authConfig
    }

    private fun defaultAuthConfig(): AuthConfig {
        return AuthConfig().apply {
            this.http = "https://auth-h1.example"
            this.km = "https://auth.km.example"
            this.register = "https://"
            this.admin = ""
        }
    }

    private inner class AuthConfigConsumer : Consumer<AuthConfig> {

        override fun accept(config: AuthConfig) {
            view.onConfigChanged(config)
            view.setupSpinner(spinnerItems(view.customServers(), config))
        }
    }

    private inner class AuthConfigSavedConsumer : Action {

        override fun run() {
            view.finishActivity()
        }
    }
}

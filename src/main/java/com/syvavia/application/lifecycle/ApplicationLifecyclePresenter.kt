/*
 * Wires lifecycle handling into the application once it is ready: it initializes the startup
 * components that ask for it, attaches the observer to the process lifecycle and registers both
 * sets of activity callbacks.
 */
package com.syvavia.application.lifecycle

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.syvavia.App.EkoActivityLifecycleCallback
import com.syvavia.application.ApplicationContract
import com.syvavia.feature.unauthorized.startup.StartupComponentsProvider

class ApplicationLifecyclePresenter(private val view: ApplicationContract.View,
                                    private val lifecycleObserver: LifecycleObserver,
                                    private val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks,
                                    private val oldLifecycleCallbacks: EkoActivityLifecycleCallback) : ApplicationLifecycleContract.Presenter {

    override fun onReadyToRegister() {

        // Components are initialized before any observer or callback is registered, so they are
        // already set up when the first lifecycle event is dispatched.
        StartupComponentsProvider.filter { it.shouldBeInitialized() }
            .forEach { it.initialize(view.context()) }

        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)

        view.application().registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        // Both callback sets stay registered; the legacy one is also returned by oldLifecycle().
        view.application().registerActivityLifecycleCallbacks(oldLifecycleCallbacks)
    }

    override fun oldLifecycle() = oldLifecycleCallbacks
}

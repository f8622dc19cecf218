/*
 * Android application class that builds the Dagger graph at startup, fills its own injected fields
 * from it, then starts the lifecycle and subscription presenters. The graph is created with this
 * instance as both the platform Application and the ApplicationContract.View, plus client
 * properties and a shared OkHttp client. A companion reference exposes the running instance.
 */
package com.syvavia.application

import android.content.Context
import androidx.multidex.MultiDexApplication
import com.syvavia.App.AppDomain
import com.syvavia.App.EkoActivityLifecycleCallback
import com.syvavia.api.EkoClientProperties
import com.syvavia.application.lifecycle.ApplicationLifecycleContract
import com.syvavia.application.subscription.ApplicationSubscriptionContract
import com.syvavia.eko.Utils.NetUtil
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import timber.log.Timber

class Application : MultiDexApplication(), HasAndroidInjector, ApplicationContract.View {
    @Inject
    lateinit var receiverDispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var domain: AppDomain
    @Inject
    lateinit var lifecyclePresenter: ApplicationLifecycleContract.Presenter
    @Inject
    lateinit var subscriptionPresenter: ApplicationSubscriptionContract.Presenter

    init {
        // Expose the running application through the companion
        instance = this
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return receiverDispatchingAndroidInjector
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must come before the two presenter calls; the lateinit fields throw if read
        // earlier.
        applicationComponent().inject(this)
        lifecyclePresenter.onReadyToRegister()
        subscriptionPresenter.onReadyToSubscribe()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Timber.w("%s: Application running out of memory!", "APPLICATION")
    }

    /**
     * Builds a new graph on every call, so it is called once, from onCreate.
     */
    private fun applicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent
            .factory()
            .create(
            application = this,
            properties = EkoClientProperties(),
            okHttpClient = NetUtil.getOkHttpClient(),
            view = this
            )
    }

    companion object {
        /**
         * Assigned in init at construction, before onCreate, so injected fields are still unset at
         * that point.
         */
        lateinit var instance: Application
            private set
    }

    override fun context(): Context = this
    override fun application(): android.app.Application = this

    /**
     * Delegates to the injected presenter, so it only works after onCreate.
     */
    fun oldLifecycle(): EkoActivityLifecycleCallback = lifecyclePresenter.oldLifecycle()
}

/*
 * Dagger module that builds the two presenters the Application injects. Both presenters receive
 * the View bound in the component factory. The lifecycle presenter gets a new lifecycle observer,
 * new activity callbacks and a new EkoActivityLifecycleCallback. The subscription presenter gets
 * its own domain. No scope is declared, so each provision creates new objects, and the Application
 * requests each presenter once.
 */
package com.syvavia.application

import com.syvavia.App.EkoActivityLifecycleCallback
import com.syvavia.activity.lifecycle.ActivityLifecycleCallbacks
import com.syvavia.application.lifecycle.ApplicationLifecycleContract
import com.syvavia.application.lifecycle.ApplicationLifecycleObserver
import com.syvavia.application.lifecycle.ApplicationLifecyclePresenter
import com.syvavia.application.subscription.ApplicationSubscriptionContract
import com.syvavia.application.subscription.ApplicationSubscriptionDomain
import com.syvavia.application.subscription.ApplicationSubscriptionPresenter
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module
class ApplicationModule {
    @Provides @Inject
    fun provideLifecyclePresenter(
        domain: ApplicationDomain,
        view: ApplicationContract.View
    ): ApplicationLifecycleContract.Presenter {
        // The observer and the activity callbacks share the single ApplicationDomain passed to
        // this call.
        return ApplicationLifecyclePresenter(
            view = view,
            lifecycleObserver = ApplicationLifecycleObserver(domain),
            activityLifecycleCallbacks = ActivityLifecycleCallbacks(domain),
            oldLifecycleCallbacks = EkoActivityLifecycleCallback()
        )
    }

    @Provides @Inject
    fun provideSubscriptionPresenter(
        domain: ApplicationSubscriptionDomain,
        view: ApplicationContract.View
    ): ApplicationSubscriptionContract.Presenter {
        return ApplicationSubscriptionPresenter(
            view = view,
            domain = domain
        )
    }
}

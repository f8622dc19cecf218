package com.syvavia.activity.lifecycle

import com.syvavia.application.ApplicationDomain
import com.syvavia.common.activity.CommonActivityLifecycleCallback
import javax.inject.Inject

/**
 * The application's activity callbacks, registered by ApplicationLifecyclePresenter before the
 * legacy EkoActivityLifecycleCallback. The socket and MQTT work of the app's foreground and
 * background runs in ApplicationLifecycleObserver; no activity event needs more from the domain yet.
 */
class ActivityLifecycleCallbacks @Inject constructor(private val domain: ApplicationDomain) : CommonActivityLifecycleCallback()

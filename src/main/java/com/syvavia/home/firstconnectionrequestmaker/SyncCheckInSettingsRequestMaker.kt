/*
 * Starts a check-in settings sync in the background, but only when the check-in feature flag is
 * enabled. The sync runs on the IO scheduler and is bound to the supplied activity lifecycle. Its
 * result is discarded and any error goes to an error consumer.
 */
package com.syvavia.home.firstconnectionrequestmaker

import com.syvavia.checkin.usercases.CheckIOSettingsSync
import com.syvavia.common.rx.NoAction
import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SyncCheckInSettingsRequestMaker @Inject constructor(
    val lifecycleProvider: LifecycleProvider<ActivityEvent>,
    val settingsSync: CheckIOSettingsSync
) : FirstConnectionRequestMaker {

    /**
     * Built per instance, so each maker reads feature state through its own config object.
     */
    val config = EkoConfig()

    override fun shouldMakeRequest(): Boolean = config.isFeatureEnabled(EkoFeature.CHECK_IN)

    /**
     * Does not test the flag itself and runs whenever called, so the gate exists only through
     * shouldMakeRequest.
     */
    override fun request() {
        settingsSync
                .execute()
                .subscribeOn(Schedulers.io())
                .untilLifecycleEnd(lifecycleProvider)
                .allowInComplete()
                .subscribe(NoAction(), ErrorConsumer())
    }
}

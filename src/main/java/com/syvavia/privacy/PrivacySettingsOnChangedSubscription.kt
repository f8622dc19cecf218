/*
 * Runs the privacy-settings-on-open use case as an application subscription. Emitted values are
 * ignored and errors go to ErrorConsumer. The caller keeps the returned Disposable to stop it.
 */
package com.syvavia.privacy

import com.syvavia.application.subscription.ApplicationSubscription
import com.syvavia.common.rx.EmptyConsumer
import com.syvavia.core.domain.privacy.settings.PrivacySettingsOnOpenMessage
import com.syvavia.rx.ErrorConsumer
import io.reactivex.disposables.Disposable

class PrivacySettingsOnChangedSubscription(
    private val privacySettingsOnOpenMessage: PrivacySettingsOnOpenMessage
) : ApplicationSubscription {

    override fun subscription(): Disposable = privacySettingsOnOpenMessage.execute()
        .subscribe(
            EmptyConsumer(),
            ErrorConsumer()
        )

}

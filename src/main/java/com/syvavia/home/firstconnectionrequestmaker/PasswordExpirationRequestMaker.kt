/*
 * Fires a legacy unread-count settings use case on every call, with no condition attached.
 */
package com.syvavia.home.firstconnectionrequestmaker

import com.syvavia.Settings.domain.SettingUnreadCountLegacyUC
import com.syvavia.voip.internal.log.BaseSingleObserver

class PasswordExpirationRequestMaker() : FirstConnectionRequestMaker {
    override fun shouldMakeRequest(): Boolean {
        return true
    }

    override fun request() {
        // Returns no handle, so this subscription is tied to no lifecycle and cannot be cancelled
        // from here.
        SettingUnreadCountLegacyUC.execute().subscribe(BaseSingleObserver())
    }
}

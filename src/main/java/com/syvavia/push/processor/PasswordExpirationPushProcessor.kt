/*
 * Accepts password-expiration reminder pushes only while the app is in the background, keeping
 * every other base default.
 */
package com.syvavia.push.processor

import com.syvavia.App.Eko
import com.syvavia.push.Push

internal class PasswordExpirationPushProcessor(info: Info) : PushProcessor(info) {

    override fun canProcess(): Boolean {
        return super.canProcess() &&
            info.data.type == Push.Key.REMIND_PASSWORD_EXPIRATION.name &&
            Eko.getLifecycle().isAppInBackground
    }
}

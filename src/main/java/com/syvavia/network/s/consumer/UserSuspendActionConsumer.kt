/*
 * Records a suspension push. In an async Realm transaction it writes suspensionTime to the first
 * stored account's user, stamps the suspension update time and asks the app lifecycle to check
 * security again.
 */
package com.syvavia.network.s.consumer

import com.syvavia.App.Eko
import com.syvavia.App.RealmLogger
import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.core.service.rxsocket.TempLiveEventData
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.realm.AccountDBGetter
import com.syvavia.suspension.SuspendedUser

class UserSuspendActionConsumer : RxSocketActionConsumer {
    override fun channels(): List<String> {
        return listOf(UserRequestAction.SUSPEND.getAction())
    }

    override fun consume(message: TempLiveEventData) {
        RealmUtil.executeTransactionAsync(RealmLogger.getConfig()) {
            // Takes suspensionTime from the first data object; a missing object or field gives 0.
            var time = message.data.optJSONObject(0)?.optLong("suspensionTime") ?: 0L
            val accountOld = AccountDBGetter.with().first().get(it)
            accountOld!!.user.suspensionTime = time
            SuspendedUser.lastUpdate().set(System.currentTimeMillis())
            Eko.getLifecycle().checkSecurity()
        }
    }

}

/*
 * Stores the online user count in shared preferences, and the write happens only when the returned
 * Completable is subscribed.
 */
package com.syvavia.data.user

import com.syvavia.data.preferences.EkoSharedPreferences
import io.reactivex.Completable

class SaveOnlineUserCountUC {

    fun execute(onlineUserCount: Int): Completable {
        return Completable.fromCallable {
            EkoSharedPreferences.getOnlineUserCont().set(onlineUserCount)
        }
    }
}

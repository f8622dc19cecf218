/*
 * Requests users by ID over the stream on the IO scheduler, then writes each JSON object in the
 * returned array into Realm through User.createOrUpdate, using the flatMapToRealmCompletable
 * helper.
 */
package com.syvavia.card.domain

import com.syvavia.Models.User
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.json.JSONArray

object GetUsersUC : BaseLegacyUC {

    fun execute(userIds: Array<String>): Completable {
        val single = RxEkoStream.send(UserRequestAction.GET_BY_IDS, userIds)
                .subscribeOn(Schedulers.io())
        return single.flatMapToRealmCompletable { realm: Realm, arrayData: JSONArray ->
            for (i in 0 until arrayData.length()) {
                // optJSONObject yields null for an entry that is not a JSON object, and that null
                // is passed to createOrUpdate as is.
                User.createOrUpdate(realm, arrayData.optJSONObject(i))
            }
        }
    }
}

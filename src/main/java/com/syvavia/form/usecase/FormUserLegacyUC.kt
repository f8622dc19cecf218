/*
 * Fetches one user by id through RxEkoStream on the io scheduler and writes it to Realm through
 * EkoRealmTransaction as a Completable. The response's result1 is cast to JSONObject, and
 * User.createOrUpdate stores it along with any extras.
 */
package com.syvavia.form.usecase

import com.syvavia.Models.User
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.util.realm.EkoRealmTransaction
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.json.JSONObject

object FormUserLegacyUC : BaseLegacyUC {
    fun execute(userId: String): Completable =
        RxEkoStream.send(
            UserRequestAction.GET_BY_ID,
            userId
        ).subscribeOn(Schedulers.io())
            .map { it.result1.get() as JSONObject }
            .flatMapCompletable { userObject: JSONObject ->
                EkoRealmTransaction.executeAsCompletable { realm: Realm ->
                    val user = User.createOrUpdate(realm, userObject)
                    // optJSONObject returns null when "extras" is missing or is not an object; in
                    // that case setExtraData is skipped.
                    val extras: JSONObject? = userObject.optJSONObject("extras")
                    if (extras != null) {
                        user.db.setExtraData(extras.toString())
                    }
                }
            }
}

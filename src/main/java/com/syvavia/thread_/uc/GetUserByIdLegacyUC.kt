/*
 * Requests a user by ID over RxEkoStream, writes the reply into Realm through User.createOrUpdate,
 * and emits an unmanaged copy of the stored user as a Single.
 */
package com.syvavia.thread_.uc

import com.syvavia.Models.UserDB
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.thread_.model.User
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * Get [User] by userID.
 */
object GetUserByIdLegacyUC : BaseLegacyUC{
    fun execute(
            userId : String
    ) : Single<UserDB> {
        // The stream call is bridged into a Single through a publisher: request errors go straight
        // to the subscriber, and the Realm step pushes the user and then completes.
        return Single.fromPublisher {
            val rpc = RxEkoStream.send(UserRequestAction.GET_BY_ID, userId)
                    .doOnError { error ->
                        it.onError(error)
                    }.subscribeOn(Schedulers.io())

            rpc.flatMapToRealmCompletable { realm, result: JSONObject ->
                val user = realm.copyFromRealm(User.createOrUpdate(realm, result)) as UserDB
                it.onNext(user)
                it.onComplete()

            }.toFlowable<UserDB>().subscribe(it)
        }
    }
}

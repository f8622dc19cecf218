/*
 * Requests one user by id over RxEkoStream on an IO thread, writes the JSON result into Realm, and
 * emits a copy of the stored row. The user is pushed to the subscriber from inside the write
 * transaction because the completable chain carries no value.
 */
package com.syvavia.workflow.domain

import com.syvavia.Models.UserDB
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.util.realm.EkoRealmTransaction
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object GetUserUC {

  fun execute(userId: String): Single<UserDB> {
    return Single.fromPublisher { subscriber ->
      RxEkoStream.send(UserRequestAction.GET_BY_ID, userId)
        .map { it.result1.get() as JSONObject }
        .subscribeOn(Schedulers.io())
        .flatMapCompletable { jsonObject ->
          EkoRealmTransaction.executeAsCompletable { realm ->
            val userDB = realm.createOrUpdateObjectFromJson(UserDB::class.java, jsonObject)
            // copyFromRealm detaches the object so it can be used once the realm is closed.
            subscriber.onNext(realm.copyFromRealm(userDB))
          }
        }
        .doOnError {
          subscriber.onError(it)
        }
        .toFlowable<UserDB>()
        .subscribe(subscriber)
    }
  }
}

/*
 * Fetches a group's details through the stream request and stores them. The first result is cast
 * to a JSONObject and written to GroupSettings inside a Realm transaction, and the Completable
 * finishes after that write.
 */
package com.syvavia.Group.request

import com.syvavia.Models.GroupSettings
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.util.realm.EkoRealmTransaction

import io.reactivex.Completable

import org.json.JSONObject

class GetGroupDetailLegacyUC {
  fun execute(groupId:String): Completable {
    return RxEkoStream.send(GroupRequestAction.GET_DETAILS,groupId)
      .map { it.result1.get() as JSONObject }
      .flatMapCompletable { json ->
        EkoRealmTransaction.executeAsCompletable {
          GroupSettings.createOrUpdate(it,groupId,json)
        }
      }

  }
}

/*
 * Fetches a group by id over RPC on the IO scheduler and writes the returned group JSON into
 * Realm. The Completable finishes once the write is done.
 */
package com.syvavia.messageforwarding.domain

import com.syvavia.Models.Group
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.Stream.requests.RPCAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.util.realm.EkoRealmTransaction
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object GetGroupLegacyUC: BaseLegacyUC {

    /**
     * The params are passed unchanged as the RPC arguments.
     */
    fun execute(vararg params: Any): Completable {
        return RxEkoStream
            .send(GroupRequestAction.GET_BY_ID as RPCAction, *params)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { result ->
                val groupJson = result.result1.get() as JSONObject
                EkoRealmTransaction.executeAsCompletable { realm ->
                    Group.createOrUpdate(realm, groupJson)
                }
            }
    }

}

/*
 * The request filters by group id and archived flag; skip and limit go through the BaseLegacyUC
 * getOptions. All threads of a page are saved in one transaction, and the count is emitted only
 * once that transaction completes.
 */
package com.syvavia.domain.thread

import com.syvavia.Models.Thread
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.ThreadRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.util.realm.EkoRealmTransaction

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.json.JSONArray

/**
 * Fetches one page of a group's threads, archived or not, saves them and gives how many came.
 */
object ThreadQueryLegacyUC : BaseLegacyUC {

    fun execute(groupId: String, skip: Int, limit: Int, archived: Boolean): Single<Int> {
        return RxEkoStream.send(
            ThreadRequestAction.QUERY,
            mapOf("gid" to groupId, "archived" to archived),
            getOptions(skip, limit)
        )
            .mapResults<JSONArray>()
            .flatMap { array ->
                EkoRealmTransaction.executeAsCompletable { realm ->
                    for (idx in 0 until array.length()) {
                        // Entries that are not objects are skipped but still counted: a reply of
                        // three entries with one non-object saves two threads and emits 3.
                        array.optJSONObject(idx)?.let { Thread.createOrUpdate(realm, it) }
                    }
                }.toSingleDefault(array.length())
            }
            .subscribeOn(Schedulers.io())
    }
}

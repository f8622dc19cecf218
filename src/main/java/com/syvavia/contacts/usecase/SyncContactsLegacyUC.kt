/*
 * Fetches network contacts at an offset aligned to a multiple of the limit. executeAndSave then
 * upserts each user and records the whole array in Contacts under that pivot, all within one Realm
 * transaction.
 */
package com.syvavia.contacts.usecase

import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.contacts.model.Contacts
import com.syvavia.thread_.model.User
import com.syvavia.util.realm.EkoRealmTransaction
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

object SyncContactsLegacyUC : BaseLegacyUC {
    fun execute(skip: Int, limit: Int, tag: String = ""): Single<JSONArray> {
        return if (tag.isNotEmptyOrBlank()) {
            RxEkoStream.send(UserRequestAction.GET_NETWORK_CONTACTS, getPivot(skip, limit), limit, tag)
        } else {
            RxEkoStream.send(UserRequestAction.GET_NETWORK_CONTACTS, getPivot(skip, limit), limit)
        }
            .mapResults<JSONArray>()
            .subscribeOn(Schedulers.io())
    }

    fun executeAndSave(skip: Int, limit: Int, tag: String = ""): Completable =
        this.execute(skip, limit, tag)
            .flatMapCompletable { contacts ->
                EkoRealmTransaction.executeAsCompletable { realm ->
                    for (i in 0 until contacts.length()) {
                        User.createOrUpdate(realm, contacts.getJSONObject(i))
                    }

                    // The pivot is recomputed from the same skip and limit, so it matches the
                    // offset sent with the request.
                    Contacts.createOrUpdate(realm, contacts, getPivot(skip, limit))
                }
            }

    fun getPivot(skip: Int, limit: Int): Int {
        // Integer division rounds skip down to a page boundary, so skip 25 and limit 10 give 2 *
        // 10 = 20; a limit of 0 throws ArithmeticException.
        return skip / limit * limit
    }
}

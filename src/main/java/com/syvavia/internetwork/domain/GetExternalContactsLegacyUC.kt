/*
 * Fetches one page of external contacts over the RPC stream and stores it locally. The send is
 * subscribed on the IO scheduler, and its result is mapped to a JSON object by ModelFilters. That
 * object is parsed into page data, then written by ExternalUsers.createOrUpdate inside a Realm
 * transaction. The returned Completable completes only after that transaction's Completable does.
 */
package com.syvavia.internetwork.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.common.model.ModelFilters
import com.syvavia.common.pagination.PageData
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.internetwork.data.InterNetworkAction
import com.syvavia.internetwork.model.ExternalUsers
import com.syvavia.util.realm.EkoRealmTransaction

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

object GetExternalContactsLegacyUC : BaseLegacyUC {

    /**
     * skip and limit go to getOptions to build the request options.
     */
    fun execute(skip: Int, limit: Int): Completable {
        return RxEkoStream.send(InterNetworkAction.GET_EXTERNAL_CONTACTS, getOptions(skip, limit))
                .map(ModelFilters.RX2_RESULT_1_TO_JSONOBJECT)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { result ->
                    EkoRealmTransaction.executeAsCompletable { realmInstance: Realm ->
                        ExternalUsers.createOrUpdate(realmInstance, PageData.fromJson(result))
                    }
                }
    }
}

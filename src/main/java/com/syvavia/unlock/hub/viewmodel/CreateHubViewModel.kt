/*
 * Creates public or private hubs through use cases that share one repository backed by a remote
 * store. The work runs on the IO scheduler, and the created hub's JSON is delivered on the main
 * thread.
 */
package com.syvavia.unlock.hub.viewmodel

import androidx.lifecycle.ViewModel

import com.syvavia.data.hub.repository.HubRepositoryImpl
import com.syvavia.data.hub.repository.datastore.remote.HubRemoteDataStoreImpl
import com.syvavia.domain.hub.CreatePrivateHubUC
import com.syvavia.domain.hub.CreatePublicHubUC
import com.syvavia.unlock.model.HubModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class CreateHubViewModel : ViewModel(), HubViewModelContact {
    private val hubRepository =
        HubRepositoryImpl(HubRemoteDataStoreImpl())

    override fun createPublicHub(hubModel: HubModel): Single<JSONObject> {
        // A new use case is built on each call, and only the repository is kept across calls.
        return CreatePublicHubUC(hubRepository)
            .execute(hubModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Uses the same threading as createPublicHub, with the member ids passed to the use case next
     * to the hub.
     */
    override fun createPrivateHub(hubModel: HubModel, members: List<String>): Single<JSONObject> {
        return CreatePrivateHubUC(hubRepository)
            .execute(hubModel, members)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

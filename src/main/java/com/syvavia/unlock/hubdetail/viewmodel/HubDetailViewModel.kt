/*
 * Updates a hub's details and membership through a use case over a repository that joins a remote
 * store and a local store. It returns a Completable that does its work on the IO scheduler and
 * signals completion or error on the main thread.
 */
package com.syvavia.unlock.hubdetail.viewmodel

import androidx.lifecycle.ViewModel

import com.syvavia.data.hubdetail.repository.datasource.HubDetailRepositoryImpl
import com.syvavia.data.hubdetail.repository.datasource.local.HubDetailLocalDataStoreImpl
import com.syvavia.data.hubdetail.repository.datasource.remote.HubDetailRemoteDataStoreImpl
import com.syvavia.domain.hubdetail.UpdateHubDetailUC
import com.syvavia.unlock.model.HubModel

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HubDetailViewModel : ViewModel(), HubDetailViewModelContact {
    private val hubDetailRepository =
        HubDetailRepositoryImpl(HubDetailRemoteDataStoreImpl(), HubDetailLocalDataStoreImpl())

    override fun updateHub(
        hubModel: HubModel,
        usersRemoved: List<String>,
        usersAdded: List<String>
    ): Completable {
        // A fresh use case is built on each call over the one repository this ViewModel holds,
        // with the removed ids passed before the added ids.
        return UpdateHubDetailUC(hubDetailRepository)
            .execute(hubModel, usersRemoved, usersAdded)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

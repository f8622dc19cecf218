/*
 * Combines a remote and a local data store for hub details. Hub updates go only to the server.
 * Member pages fetched remotely are written locally and read back from local storage. Group saving
 * and member deletion touch only local storage, so member data reaches the reader only after
 * getUsersGroup has completed.
 */
package com.syvavia.data.hubdetail.repository.datasource

import com.syvavia.data.hubdetail.repository.datasource.local.HubDetailLocalDataStore
import com.syvavia.data.hubdetail.repository.datasource.remote.HubDetailRemoteDataStore
import com.syvavia.hub.HubMemberDB
import com.syvavia.unlock.model.HubModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import org.json.JSONObject

class HubDetailRepositoryImpl(
    val remoteDataStore: HubDetailRemoteDataStore,
    val localDataStore: HubDetailLocalDataStore
) : HubDetailRepository {

    override fun updatePublicHub(
        hubModel: HubModel,
        usersRemoved: List<String>,
        usersAdded: List<String>
    ): Single<JSONObject> {
        // The server reply is returned to the caller without being written locally here.
        return remoteDataStore.updatePublicHub(hubModel, usersRemoved, usersAdded)
    }

    override fun getUsersGroup(groupId: String, skip: Int, limit: Int): Completable {
        // skip and limit pass through as paging values; the fetched array is stored under groupId,
        // and the Completable ends once that write finishes, emitting no data.
        return remoteDataStore.getUsersGroup(groupId, skip, limit)
            .flatMapCompletable {
                localDataStore.saveHubMember(groupId, it)
            }
    }

    override fun save(jsonObject: JSONObject): Completable {
        return localDataStore.save(jsonObject)
    }

    override fun getHubMember(groupId: String): Flowable<List<HubMemberDB>> {
        return localDataStore.getHubMember(groupId)
    }

    override fun deleteAllMember(groupId: String): Completable {
        return localDataStore.deleteAllMember(groupId)
    }

}

/*
 * Exposes group-member operations to the UI as RxJava streams, each made by running a domain use
 * case against repositories the view model builds itself. Fetching a page of users and searching
 * run on the io scheduler, while member reads and deletes run on a Realm worker scheduler and
 * retry through a shared backoff. All results arrive on the Android main thread, and nothing
 * starts until the caller subscribes.
 */
package com.syvavia.unlock.usergroup.viewmodel

import androidx.lifecycle.ViewModel

import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl
import com.syvavia.data.group.repository.GroupRepositoryImpl
import com.syvavia.data.hubdetail.repository.datasource.HubDetailRepositoryImpl
import com.syvavia.data.hubdetail.repository.datasource.local.HubDetailLocalDataStoreImpl
import com.syvavia.data.hubdetail.repository.datasource.remote.HubDetailRemoteDataStoreImpl
import com.syvavia.domain.group.SearchMemberInGroupHubUC
import com.syvavia.domain.hubdetail.DeleteHubMemberUC
import com.syvavia.domain.hubdetail.GetHubMemberUC
import com.syvavia.domain.hubdetail.GetUserGroupUC
import com.syvavia.eko.Utils.EkoResettableBackoff
import com.syvavia.eko.Utils.RealmWorkerScheduler
import com.syvavia.unlock.model.UserGroupModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserGroupViewModel : ViewModel(), UserGroupViewModelContact {

    private val hubDetailRepository = HubDetailRepositoryImpl(HubDetailRemoteDataStoreImpl(), HubDetailLocalDataStoreImpl())
    private val groupUnlockRepository = GroupRepositoryImpl(GroupLocalDataStoreImpl(), GroupRemoteDataStoreImpl())
    /**
     * One Realm worker scheduler is used both to subscribe and to unsubscribe, so a Realm query
     * and its disposal happen on the same worker.
     */
    private val REALM_SCHEDULER = RealmWorkerScheduler.rx2()
    /**
     * Retry handler shared by the Realm-backed streams; its delays are capped at 2000
     * milliseconds.
     */
    private val BACK_OFF = EkoResettableBackoff.Builder().maxDelay(2000).build().asFunction()


    override fun getUsersGroup(groupId: String, skip: Int, limit: Int): Completable {
        return GetUserGroupUC(hubDetailRepository).execute(groupId, skip, limit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Placed last, retryWhen resubscribes the whole chain above it, so a retry reruns the query on
     * the Realm scheduler.
     */
    override fun getHubMemberDB(groupId: String): Flowable<List<UserGroupModel>> {
        return GetHubMemberUC(hubDetailRepository).execute(groupId)
            .subscribeOn(REALM_SCHEDULER)
            .unsubscribeOn(REALM_SCHEDULER)
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(BACK_OFF)
    }

    override fun deleteAllMember(groupId: String): Completable {
        return DeleteHubMemberUC(hubDetailRepository).execute(groupId)
            .subscribeOn(REALM_SCHEDULER)
            .unsubscribeOn(REALM_SCHEDULER)
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(BACK_OFF)
    }

    override fun searchMembersInGroup(groupId: String, keyword: String, skip: Int, limit: Int): Single<List<UserGroupModel>> {
        return SearchMemberInGroupHubUC(groupUnlockRepository).execute(groupId, keyword, skip, limit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

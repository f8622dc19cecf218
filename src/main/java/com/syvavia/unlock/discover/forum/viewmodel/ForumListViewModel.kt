/*
 * Serves group lists for the unlock forum screen. One call refreshes groups of a given type and
 * only completes. Two others stream the stored private and public group lists. All three build a
 * fresh use case per call over one shared repository, made from a local and a remote data store,
 * and deliver results on the main thread.
 */
package com.syvavia.unlock.discover.forum.viewmodel

import androidx.lifecycle.ViewModel

import com.syvavia.Models.GroupDB
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl
import com.syvavia.data.group.repository.GroupRepositoryImpl
import com.syvavia.domain.group.GetAllPrivateGroupDiscoverUnlockUC
import com.syvavia.domain.group.GetAllPublicGroupDiscoverUnlockUC
import com.syvavia.domain.group.UpdateAllGroupDiscoverUnlockUC
import com.syvavia.eko.Utils.EkoResettableBackoff
import com.syvavia.eko.Utils.RealmWorkerScheduler

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ForumListViewModel : ViewModel(), ForumListViewModelContact {

    private val groupUnlockRepository = GroupRepositoryImpl(
        GroupLocalDataStoreImpl(),
        GroupRemoteDataStoreImpl()
    )
    private val REALM_SCHEDULER: Scheduler = RealmWorkerScheduler.rx2()
    private val BACK_OFF = EkoResettableBackoff.Builder().maxDelay(2000).build().asFunction()

    override fun getUnlockGroups(groupType: String): Completable {
        // Runs on the IO scheduler with no retry, so a failure reaches the caller once.
        return UpdateAllGroupDiscoverUnlockUC(groupUnlockRepository)
            .execute(groupType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getPrivateGroupDBs(): Flowable<List<GroupDB>> {
        // Disposal runs on the same scheduler as subscription. Because retryWhen sits after
        // observeOn, an error resubscribes the whole chain, with its upstream again on
        // REALM_SCHEDULER, after a delay taken from BACK_OFF.
        return GetAllPrivateGroupDiscoverUnlockUC(groupUnlockRepository)
            .execute()
            .subscribeOn(REALM_SCHEDULER)
            .unsubscribeOn(REALM_SCHEDULER)
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(BACK_OFF)
    }

    override fun getPublicGroupDBs(): Flowable<List<GroupDB>> {
        return GetAllPublicGroupDiscoverUnlockUC(groupUnlockRepository)
            .execute().subscribeOn(REALM_SCHEDULER)
            .unsubscribeOn(REALM_SCHEDULER)
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(BACK_OFF)
    }
}

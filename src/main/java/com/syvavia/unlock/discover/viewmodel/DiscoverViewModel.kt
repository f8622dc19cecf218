/*
 * Exposes the unlock leaderboard to the discover screen in two halves: a Flowable that reads
 * stored board rows, and a Completable that runs the update use case. Both use cases share one
 * repository built per ViewModel from a remote store and a local store that is given the
 * RealmLogger instance. Results arrive on the main thread.
 */
package com.syvavia.unlock.discover.viewmodel

import androidx.lifecycle.ViewModel

import com.syvavia.App.RealmLogger
import com.syvavia.Models.UnlockBoardDB
import com.syvavia.data.unlockboard.repository.UnlockBoardRepositoryImpl
import com.syvavia.data.unlockboard.repository.datastore.local.UnlockBoardLocalDataStoreImpl
import com.syvavia.data.unlockboard.repository.datastore.remote.UnlockBoardRemoteDataStoreImpl
import com.syvavia.domain.unlockboard.GetUnlockBoardUC
import com.syvavia.domain.unlockboard.UpdateUnlockBoardUC
import com.syvavia.eko.Utils.EkoResettableBackoff
import com.syvavia.eko.Utils.RealmWorkerScheduler

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DiscoverViewModel : ViewModel(), DiscoverViewModelContact  {

    private val unlockBoardRepository = UnlockBoardRepositoryImpl(
        UnlockBoardLocalDataStoreImpl(RealmLogger.getInstance()),
        UnlockBoardRemoteDataStoreImpl()
    )
    private val REALM_SCHEDULER: Scheduler = RealmWorkerScheduler.rx2()
    /**
     * Used by retryWhen to space out resubscriptions after errors, with the delay capped through
     * maxDelay(2000).
     */
    private val BACK_OFF = EkoResettableBackoff.Builder().maxDelay(2000).build().asFunction()

    override fun getAllGlobalLeaderBoardLocal(): Flowable<List<UnlockBoardDB>> {
        return GetUnlockBoardUC(unlockBoardRepository)
            .execute()
            .subscribeOn(REALM_SCHEDULER)
            .unsubscribeOn(REALM_SCHEDULER)
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(BACK_OFF)
    }

    override fun getAllGlobalLeaderBoardRemote(): Completable {
        // IO scheduler and no retry, so an error ends this Completable.
        return UpdateUnlockBoardUC(unlockBoardRepository)
            .execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}

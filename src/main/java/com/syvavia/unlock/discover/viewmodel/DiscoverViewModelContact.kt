/*
 * Contract for the discover ViewModel: a local leaderboard stream and a remote refresh as a
 * Completable.
 */
package com.syvavia.unlock.discover.viewmodel

import com.syvavia.Models.UnlockBoardDB

import io.reactivex.Completable
import io.reactivex.Flowable

interface DiscoverViewModelContact {
    fun getAllGlobalLeaderBoardLocal(): Flowable<List<UnlockBoardDB>>
    fun getAllGlobalLeaderBoardRemote(): Completable
}

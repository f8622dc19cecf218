/*
 * Refreshes the leader board from the remote source, returning the repository's Completable
 * unchanged.
 */
package com.syvavia.domain.unlockboard

import com.syvavia.data.unlockboard.repository.UnlockBoardRepository

import io.reactivex.Completable

class UpdateUnlockBoardUC(private val repository: UnlockBoardRepository) {
    fun execute(): Completable = repository.getAllGlobalLeaderBoardRemote()
}

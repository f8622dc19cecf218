/*
 * Exposes the repository's local leader board list as a Flowable, passed through without mapping.
 */
package com.syvavia.domain.unlockboard

import com.syvavia.Models.UnlockBoardDB
import com.syvavia.data.unlockboard.repository.UnlockBoardRepository

import io.reactivex.Flowable

class GetUnlockBoardUC(private val repository: UnlockBoardRepository) {
    fun execute(): Flowable<List<UnlockBoardDB>> = repository.getAllGlobalLeaderBoardLocal()
}

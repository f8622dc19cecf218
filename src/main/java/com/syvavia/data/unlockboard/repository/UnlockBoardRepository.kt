/*
 * Contract for the unlock leaderboard: it reads the locally stored UnlockBoardDB rows, refreshes
 * them from the remote source, and searches network contacts by gid and keyword.
 */
package com.syvavia.data.unlockboard.repository

import com.syvavia.Models.UnlockBoardDB

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import org.json.JSONArray

interface UnlockBoardRepository {

    fun getAllGlobalLeaderBoardLocal(): Flowable<List<UnlockBoardDB>>

    fun getAllGlobalLeaderBoardRemote(): Completable

    fun searchNetworkContacts(gid: String, keyword: String): Single<JSONArray>
}

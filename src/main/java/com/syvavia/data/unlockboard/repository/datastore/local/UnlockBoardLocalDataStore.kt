/*
 * Contract for local unlock-board storage: a stream of stored rows plus an update from raw JSON.
 */
package com.syvavia.data.unlockboard.repository.datastore.local

import com.syvavia.Models.UnlockBoardDB
import io.reactivex.Completable
import io.reactivex.Flowable
import org.json.JSONArray

interface UnlockBoardLocalDataStore {
    fun getAll(): Flowable<List<UnlockBoardDB>>
    fun update(jsonArray: JSONArray): Completable
}

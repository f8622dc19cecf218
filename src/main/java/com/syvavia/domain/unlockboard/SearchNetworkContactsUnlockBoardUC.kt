/*
 * Searches a group's network contacts by keyword and turns the repository's JSON array into
 * UserGroupModel objects with Gson.
 */
package com.syvavia.domain.unlockboard

import com.syvavia.data.unlockboard.repository.UnlockBoardRepository
import com.syvavia.unlock.model.UserGroupModel
import com.google.gson.Gson

import io.reactivex.Single

class SearchNetworkContactsUnlockBoardUC(private val repository: UnlockBoardRepository) {
    fun execute(gid: String, keyword: String): Single<List<UserGroupModel>> = repository.searchNetworkContacts(gid, keyword).map {
        val listResult = arrayListOf<UserGroupModel>()
        // Elements are read with getString and parsed in array order; an empty array yields an
        // empty list.
        for(i in 0 until it.length()) {
            listResult.add(Gson().fromJson(it.getString(i), UserGroupModel::class.java))
        }
        listResult
    }
}

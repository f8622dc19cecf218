/*
 * Loads the group list page by page as the user scrolls. getGroups turns a visible position into a
 * page number and fetches that page only the first time it is asked for. Later calls for the same
 * page return an empty list until clearLoadedPages forgets all pages.
 */
package com.syvavia.presentation.share.group.viewmodel

import com.syvavia.Models.SharingInGroup
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl
import com.syvavia.data.group.repository.GroupRepositoryImpl
import com.syvavia.domain.group.GetGroupsForSharingInUC

import io.reactivex.Single

internal class ShareInGroupListViewModel : BaseShareInGroupViewModel() {

    private val getGroupsForSharingInUC = GetGroupsForSharingInUC(
        GroupRepositoryImpl(
            GroupLocalDataStoreImpl(),
            GroupRemoteDataStoreImpl()
        )
    )

    private val loadedPages: MutableSet<Int> = mutableSetOf()

    fun getGroups(currentPosition: Int): Single<List<SharingInGroup>> {
        val actualPage = getActualPage(currentPosition)
        // add returns false for a page already present. Positions 0-14 map to page 1, and 15 maps
        // to page 2 (15+5=20, 20/20+1), so every position from 15 to 34 after the first fetch
        // returns empty.
        return if (loadedPages.add(actualPage)) {
            getGroupsForSharingInUC.execute(page = actualPage, limit = getPageSize())
        } else
            Single.just(emptyList())
    }

    fun clearLoadedPages() {
        loadedPages.clear()
    }
}

/*
 * Searches groups by text, page by page as results scroll. The last non-null terms are kept, so
 * scroll calls can pass only a position. A page is fetched once and only while terms are
 * non-empty; otherwise an empty list comes back.
 */
package com.syvavia.presentation.share.group.viewmodel

import com.syvavia.Models.SharingInGroup
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl
import com.syvavia.data.group.repository.GroupRepositoryImpl
import com.syvavia.domain.group.SearchGroupsForSharingInUC

import io.reactivex.Single

internal class ShareInGroupSearchViewModel : BaseShareInGroupViewModel() {

    private var searchGroupsForSharingInUC = SearchGroupsForSharingInUC(
        GroupRepositoryImpl(
            GroupLocalDataStoreImpl(),
            GroupRemoteDataStoreImpl()
        )
    )

    private val loadedPages: MutableSet<Int> = mutableSetOf()
    var terms: String? = null

    @JvmOverloads
    fun search(terms: String? = null, currentPosition: Int): Single<List<SharingInGroup>> {
        if (terms != null) {
            this.terms = terms
        }
        val actualPage = getActualPage(currentPosition)
        val from = (actualPage - 1) * getPageSize()
        // and does not short-circuit, so the page is added to loadedPages even when terms are
        // empty. Page 2 gives skip 20 with limit 20.
        return if (loadedPages.add(actualPage).and(!this.terms.isNullOrEmpty())) {
            searchGroupsForSharingInUC.execute(terms = this.terms ?: "", skip = from, limit = getPageSize())
        } else
            Single.just(emptyList())
    }

    fun clearSearch() {
        // Only forgets the terms; loaded pages stay until clearLoadedPages is called.
        terms = null
    }

    fun clearLoadedPages() {
        loadedPages.clear()
    }

}

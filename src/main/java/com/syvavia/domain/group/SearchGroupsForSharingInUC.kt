/*
 * Searches groups available for sharing in by terms, with skip and limit paging, and unwraps the
 * matches into a list.
 */
package com.syvavia.domain.group

import com.syvavia.Models.SharingInGroup
import com.syvavia.Models.SharingInGroupSearchResult
import com.syvavia.data.group.repository.GroupRepository
import io.reactivex.Single
import io.reactivex.functions.Function

class SearchGroupsForSharingInUC(val groupRepository: GroupRepository) {
    private val mapData =
        Function<SharingInGroupSearchResult, List<SharingInGroup>> {
            // An empty result is thrown as a plain Exception, so a search with no matches makes
            // the Single fail instead of emitting an empty list.
            if (it.datas.isEmpty()) {
                throw Exception()
            }
            it.datas
        }

    fun execute(terms: String, skip: Int, limit: Int): Single<List<SharingInGroup>> {

        return groupRepository.searchGroupsForSharingIn(terms, skip, limit).map(mapData)
    }
}

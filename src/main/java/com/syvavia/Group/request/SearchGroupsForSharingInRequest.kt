/*
 * Wraps a search for groups available for sharing into. The page argument given to create is
 * stored as skip and passed unchanged as the API's skip, together with the search terms and the
 * limit.
 */
package com.syvavia.Group.request

import com.syvavia.Models.SharingInGroupSearchResult
import com.syvavia.network.retrofit.RetrofitApiCreator

import io.reactivex.Single

class SearchGroupsForSharingInRequest private constructor(
  private val terms: String,
  private val skip: Int,
  private val limit: Int
) {

  companion object {
    fun create(terms: String, page: Int, limit: Int) =
      SearchGroupsForSharingInRequest(terms, page, limit)
  }


  fun response(): Single<SharingInGroupSearchResult> {
    return RetrofitApiCreator.group().searchGroupsForSharingIn(terms, skip, limit)
  }

}

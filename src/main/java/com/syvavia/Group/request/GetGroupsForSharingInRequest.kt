/*
 * Wraps a single paged request for the groups available for sharing into. create fixes the page
 * and limit, and response issues the Retrofit call with them.
 */
package com.syvavia.Group.request

import com.syvavia.Models.SharingInGroupResult
import com.syvavia.network.retrofit.RetrofitApiCreator

import io.reactivex.Single

class GetGroupsForSharingInRequest private constructor(
  private val page: Int,
  private val limit: Int
) {

  companion object {
    fun create(page: Int, limit: Int) =
      GetGroupsForSharingInRequest(page, limit)
  }


  fun response(): Single<SharingInGroupResult> {
    return RetrofitApiCreator.group().getGroupsForSharingIn(page, limit)
  }

}

/*
 * Retrofit calls that list the groups a share can go to, either page by page or by search terms.
 */
package com.syvavia.network.retrofit.apis

import com.syvavia.Models.SharingInGroupResult
import com.syvavia.Models.SharingInGroupSearchResult

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitGroupApi {
    @GET("api/v1/app/group")
    fun getGroupsForSharingIn(@Query("page") page: Int, @Query("limit") limit: Int): Single<SharingInGroupResult>

    /**
     * Search pages by skip, an offset, while the plain listing takes a page number; Retrofit
     * URL-encodes terms as a path segment.
     */
    @GET("api/v1/app/group/searchChat/{terms}")
    fun searchGroupsForSharingIn(
        @Path("terms") terms: String, @Query("skip") skip: Int, @Query(
            "limit"
        ) limit: Int
    ): Single<SharingInGroupSearchResult>
}

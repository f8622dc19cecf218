/*
 * Fetches one page of threads under an id that a share can target; the path has no leading slash,
 * so it resolves under the base URL's path.
 */
package com.syvavia.network.retrofit.apis

import com.syvavia.Models.SharingInThreadResult

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitThreadApi {
    @GET("api/v1/app/thread/{id}")
    fun getThreadsForSharingIn(@Path("id") threadId: String?, @Query("page") page: Int, @Query("limit") limit: Int): Single<SharingInThreadResult>
}

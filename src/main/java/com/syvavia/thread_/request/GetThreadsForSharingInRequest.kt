/*
 * Fetches one page of sharing-in threads for a group; instances come only from create because the
 * constructor is private.
 */
package com.syvavia.thread_.request

import com.syvavia.Models.SharingInThreadResult
import com.syvavia.network.retrofit.RetrofitApiCreator

import io.reactivex.Single

class GetThreadsForSharingInRequest private constructor(
    private val groupId: String,
    private val page : Int,
    private val limit : Int
) {

    /**
     * page and limit pass through unchecked.
     */
    fun response(): Single<SharingInThreadResult> = RetrofitApiCreator.thread().getThreadsForSharingIn(groupId, page, limit)

    companion object {

        fun create(groupId: String, page : Int, limit : Int) = GetThreadsForSharingInRequest(groupId, page, limit)

    }

}

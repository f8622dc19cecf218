/*
 * Fetches one page of threads that can be shared in a group from the thread repository and unwraps
 * the result object into its plain list of threads.
 */
package com.syvavia.thread_.uc

import com.syvavia.Models.SharingInThread
import com.syvavia.Models.SharingInThreadResult
import com.syvavia.data.thread.repository.ThreadRepositoryImpl
import io.reactivex.Single
import io.reactivex.functions.Function

class GetThreadsForSharingInUC (
        val threadRepository : ThreadRepositoryImpl
) {

    private val mapData : Function<SharingInThreadResult,List<SharingInThread>> = Function { it.threads }

    fun execute (
            groupId : String,
            page : Int,
            limit : Int
    ) : Single<List<SharingInThread>> {
        // groupId, page and limit go to the repository unchanged, and mapData then pulls the
        // threads field out of the emitted result.
        return threadRepository.getThreadsForSharingIn(groupId,page,limit)
                .map (mapData)
    }
}

/*
 * Exports direct reports for the given user ids, forwarding the ids and the request object
 * unchanged to the repository and emitting its status result.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.entity.CheckIOStatusResult
import com.syvavia.checkin.repository.CheckIORepository
import com.syvavia.checkin.repository.remote.request.CheckIODirectReportsExportRequest
import io.reactivex.Single
import javax.inject.Inject

class CheckIODirectReportsExport @Inject constructor(private val repository: CheckIORepository) {

    /**
     * No check is made here for an empty or duplicated id list; both arguments reach the
     * repository as given.
     */
    fun execute(userIds: List<String>, request: CheckIODirectReportsExportRequest): Single<CheckIOStatusResult> =
            repository.directReportExport(userIds, request)

}

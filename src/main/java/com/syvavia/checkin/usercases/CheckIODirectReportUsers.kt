/*
 * Fetches the list of direct-report users as a Single, so each subscriber gets one list, unlike
 * the stream in CheckIODirectReportUsersOnUpdate.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import com.syvavia.checkin.repository.local.entity.CheckIODirectReportUser
import io.reactivex.Single
import javax.inject.Inject

class CheckIODirectReportUsers @Inject constructor(private val repository: CheckIORepository) {

    fun execute(): Single<List<CheckIODirectReportUser>> = repository.directReportUsers()

}

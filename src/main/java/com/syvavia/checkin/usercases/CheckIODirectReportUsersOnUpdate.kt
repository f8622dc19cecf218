/*
 * Exposes the repository's Flowable of direct-report user lists, which may emit more than one
 * list, so subscribers keep receiving until they dispose.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import com.syvavia.checkin.repository.local.entity.CheckIODirectReportUser
import io.reactivex.Flowable
import javax.inject.Inject

class CheckIODirectReportUsersOnUpdate @Inject constructor(private val repository: CheckIORepository) {

    fun execute(): Flowable<List<CheckIODirectReportUser>> = repository.directReportUsersOnUpdate()

}

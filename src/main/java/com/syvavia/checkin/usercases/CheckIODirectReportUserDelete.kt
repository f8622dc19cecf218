/*
 * Deletes one direct-report user by id, passing the id straight to the repository and returning
 * its Completable unchanged.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import io.reactivex.Completable
import javax.inject.Inject

class CheckIODirectReportUserDelete @Inject constructor(private val repository: CheckIORepository) {

    fun execute(userId: String): Completable = repository.deleteDirectReportUser(userId)

}

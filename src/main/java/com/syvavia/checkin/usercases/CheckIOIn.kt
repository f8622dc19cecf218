/*
 * Performs a check-in by handing the CheckIORequest to the repository and returning its
 * Completable, with no validation of the request here.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import com.syvavia.checkin.repository.local.entity.CheckIORequest
import io.reactivex.Completable
import javax.inject.Inject

class CheckIOIn @Inject constructor(private val repository: CheckIORepository) {

    fun execute(checkInRequest: CheckIORequest): Completable = repository.checkIn(checkInRequest)

}

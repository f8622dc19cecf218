/*
 * Sends a location update by passing the CheckIORequest, the same type used for check-in, straight
 * to the repository's updateLocation.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import com.syvavia.checkin.repository.local.entity.CheckIORequest
import io.reactivex.Completable
import javax.inject.Inject

class CheckIOLocationUpdate @Inject constructor(private val repository: CheckIORepository) {

    fun execute(request: CheckIORequest): Completable = repository.updateLocation(request)

}

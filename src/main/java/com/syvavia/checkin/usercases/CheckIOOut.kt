/*
 * Use case that hands a CheckIORequest to the repository's check-out call and returns its
 * Completable with no added logic.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import com.syvavia.checkin.repository.local.entity.CheckIORequest
import io.reactivex.Completable
import javax.inject.Inject

class CheckIOOut
@Inject constructor(private val repository: CheckIORepository) {

  fun execute(request: CheckIORequest): Completable {
    return repository.checkOut(request)
  }
}

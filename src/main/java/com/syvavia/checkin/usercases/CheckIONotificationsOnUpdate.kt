/*
 * Use case that exposes the repository's notification Flowable for the given limit, which it
 * passes on unchanged to the repository.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import com.syvavia.checkin.repository.local.entity.CheckIONotification
import io.reactivex.Flowable
import javax.inject.Inject

class CheckIONotificationsOnUpdate
@Inject constructor(private val repository: CheckIORepository) {

  fun execute(limit: Int): Flowable<List<CheckIONotification>> {
    return repository.notificationsOnUpdate(limit)
  }
}

/*
 * Use case that marks notifications as read through the repository and completes without a value.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import io.reactivex.Completable
import javax.inject.Inject

class CheckIONotificationsMarkRead
@Inject constructor(private val repository: CheckIORepository) {

  fun execute(): Completable = repository.markNotificationsAsRead()
}

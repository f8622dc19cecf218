/*
 * Use case that asks the repository whether any notifications are unread and emits one Boolean.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import io.reactivex.Single
import javax.inject.Inject

class CheckIONotificationsHasUnread
@Inject constructor(private val repository: CheckIORepository) {

  fun execute(): Single<Boolean> = repository.hasUnreadNotifications()
}

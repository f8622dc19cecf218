/*
 * Use case that starts the repository's notification sync for a limit and reports only completion
 * or error.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import io.reactivex.Completable
import javax.inject.Inject

class CheckIONotificationsSync
@Inject constructor(private val repository: CheckIORepository) {

  fun execute(limit: Int): Completable = repository.syncNotifications(limit)
}

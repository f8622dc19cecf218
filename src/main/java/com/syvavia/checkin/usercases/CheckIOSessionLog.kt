/*
 * Use case that fetches the log entries for one session id from the repository as a Single array,
 * with the id unchanged.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import com.syvavia.checkin.repository.local.entity.CheckIOLog
import io.reactivex.Single
import javax.inject.Inject

class CheckIOSessionLog
@Inject constructor(private val repository: CheckIORepository) {

  fun execute(sessionId: String): Single<Array<CheckIOLog>> {
    return repository.getSessionLog(sessionId)
  }
}

/*
 * Streams a user's logs between two UTC time strings passed through unchanged;
 * CheckIOLogsMineFromToday calls the same repository query with today's bounds.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import com.syvavia.checkin.repository.local.entity.CheckIOLog
import io.reactivex.Flowable
import javax.inject.Inject

class CheckIOLogsOnUpdate @Inject constructor(private val repository: CheckIORepository) {

    fun execute(userId: String, fromUTC: String, toUTC: String): Flowable<List<CheckIOLog>> =
            repository.logsOnUpdate(userId, fromUTC, toUTC)

}

/*
 * Streams the user's logs for today in local time, passing local midnight today and local midnight
 * tomorrow to the repository as UTC ISO strings.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import com.syvavia.checkin.repository.local.entity.CheckIOLog
import io.reactivex.Flowable
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class CheckIOLogsMineFromToday @Inject constructor(private val repository: CheckIORepository) {

    fun execute(myUserId: String): Flowable<List<CheckIOLog>> {
        // The instant stays local midnight and only the zone changes: in a UTC+2 zone it prints as
        // 22:00 UTC of the previous day.
        val startOfToday = DateTime().withTimeAtStartOfDay().withZone(DateTimeZone.UTC).toDateTimeISO().toString()
        val startOfTomorrow = DateTime().plusDays(1).withTimeAtStartOfDay().withZone(DateTimeZone.UTC).toDateTimeISO().toString()
        return repository.logsOnUpdate(myUserId, startOfToday, startOfTomorrow)
    }

}

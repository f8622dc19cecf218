/*
 * Supplies the current time as a Flowable that ticks once per second.
 */
package com.syvavia.data.datetime

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

class DateTimeRepositoryImpl : DateTimeRepository {

    override fun getCurrentDateTime(): Flowable<DateTime> {
        // The first value arrives one second after subscription. Each tick reads a fresh
        // DateTime.now().
        return Flowable.interval(1, TimeUnit.SECONDS).map {
            DateTime.now()
        }
    }
}

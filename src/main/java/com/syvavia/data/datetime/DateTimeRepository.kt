/*
 * Defines a source that emits the current time as a stream.
 */
package com.syvavia.data.datetime

import io.reactivex.Flowable
import org.joda.time.DateTime

/**
 * DateTime Repository Interface
 */
interface DateTimeRepository {

    fun getCurrentDateTime(): Flowable<DateTime>
}

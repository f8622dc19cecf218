/*
 * An open, empty subclass of CalendarDataStore that the remote data stores extend.
 */
package com.syvavia.calendar.repository.datastore.remote

import com.syvavia.calendar.repository.datastore.CalendarDataStore

open class CalendarRemoteDataStore : CalendarDataStore()

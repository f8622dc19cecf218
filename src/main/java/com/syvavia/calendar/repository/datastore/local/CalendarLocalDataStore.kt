/*
 * Open local data store base plus the page size shared for paging.
 */
package com.syvavia.calendar.repository.datastore.local

import com.syvavia.calendar.repository.datastore.CalendarDataStore

const val pageSize = 20
open class CalendarLocalDataStore : CalendarDataStore()

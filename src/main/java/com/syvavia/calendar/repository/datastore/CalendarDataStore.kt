/*
 * Open base type for data stores; it declares no members.
 */
package com.syvavia.calendar.repository.datastore

open class CalendarDataStore

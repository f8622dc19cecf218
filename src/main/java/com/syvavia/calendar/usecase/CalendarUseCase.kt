/*
 * Empty open base class that the use case classes extend; it adds no state or behavior.
 */
package com.syvavia.calendar.usecase

open class CalendarUseCase

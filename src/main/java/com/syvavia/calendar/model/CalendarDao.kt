/*
 * Shared Room insert and update, each returning a Completable, that entity DAOs such as EventDao
 * inherit.
 */
package com.syvavia.calendar.model

import androidx.room.Insert
import androidx.room.Update

import io.reactivex.Completable

interface CalendarDao<ENTITY : CalendarEntity> {
    @Insert
    fun insertEntity(entity: ENTITY): Completable

    @Update
    fun updateEntity(entity: ENTITY): Completable
}

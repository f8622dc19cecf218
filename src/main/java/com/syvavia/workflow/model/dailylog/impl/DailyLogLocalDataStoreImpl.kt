/*
 * Binds the local store contract to DailyLogRoomEntity and leaves all three operations abstract,
 * so a concrete subclass must supply the storage.
 */
package com.syvavia.workflow.model.dailylog.impl

import com.syvavia.workflow.model.dailylog.api.DailyLogLocalDataStore

import io.reactivex.Flowable

abstract class DailyLogLocalDataStoreImpl : DailyLogLocalDataStore<DailyLogRoomEntity> {
    abstract override fun getDailyLogById(id: String): Flowable<DailyLogRoomEntity>
    abstract override fun insertDailyLog(dailyLog: DailyLogRoomEntity): Long
    abstract override fun updateDailyLog(dailyLog: DailyLogRoomEntity)
}

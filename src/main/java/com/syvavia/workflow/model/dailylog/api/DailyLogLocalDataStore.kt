/*
 * Defines local daily log storage over one model subtype: reactive lookup by id, insert returning
 * a Long, and update.
 */
package com.syvavia.workflow.model.dailylog.api

import com.syvavia.workflow.extendsions.model.entity.dailylog.DailyLogDetailModel

import io.reactivex.Flowable

interface DailyLogLocalDataStore<T : DailyLogDetailModel> {
    fun getDailyLogById(id: String): Flowable<T>
    fun insertDailyLog(dailyLog: T): Long
    fun updateDailyLog(dailyLog: T)
}

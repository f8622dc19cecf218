/*
 * Lets Room keep a DailyLogRoomEntity in one text column by turning it into JSON and back through
 * WorkflowGson.get(); the model side is nullable in both directions.
 */
package com.syvavia.workflow.model.converter

import androidx.room.TypeConverter
import com.syvavia.workflow.model.dailylog.impl.DailyLogRoomEntity
import com.syvavia.workflow.model.util.WorkflowGson

class DailyLogConverter {

    @TypeConverter
    fun toDailyLogModel(data: String): DailyLogRoomEntity?
            = WorkflowGson.get().fromJson(data, DailyLogRoomEntity::class.java)

    @TypeConverter
    fun fromDailyLogModel(model: DailyLogRoomEntity?): String = WorkflowGson.get().toJson(model)
}

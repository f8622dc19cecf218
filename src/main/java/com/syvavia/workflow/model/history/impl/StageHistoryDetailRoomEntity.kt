/*
 * Stores StageDetailModel's fields in the Room table stage_history_detail, adding no fields of its
 * own.
 */
package com.syvavia.workflow.model.history.impl

import androidx.room.Entity

import com.syvavia.workflow.extendsions.model.entity.stage.StageDetailModel

@Entity(tableName = "stage_history_detail")
class StageHistoryDetailRoomEntity() : StageDetailModel()

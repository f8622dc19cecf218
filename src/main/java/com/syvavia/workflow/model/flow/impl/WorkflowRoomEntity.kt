/*
 * Room entity stored in table WorkflowRoomEntity; every column comes from WorkflowModel.
 */
package com.syvavia.workflow.model.flow.impl

import androidx.room.Entity

import com.syvavia.workflow.extendsions.model.entity.workflow.WorkflowModel
import com.google.android.gms.common.annotation.KeepName

@KeepName
@Entity(tableName = "WorkflowRoomEntity")
class WorkflowRoomEntity : WorkflowModel()

/*
 * Local schedule row type with the same fields as WorkflowScheduleModel.
 */
package com.syvavia.workflow.model.schedule.impl

import com.syvavia.workflow.extendsions.model.entity.schedule.WorkflowScheduleModel

class WorkflowScheduleRoomEntity : WorkflowScheduleModel()

/*
 * Local storage entity adding nothing to DailyLogDetailModel but its type.
 */
package com.syvavia.workflow.model.dailylog.impl

import com.syvavia.workflow.extendsions.model.entity.dailylog.DailyLogDetailModel

class DailyLogRoomEntity : DailyLogDetailModel()

/*
 * Groups a last action and a manager; each defaults to a freshly constructed instance when
 * omitted.
 */
package com.syvavia.checkin.entity

import com.syvavia.checkin.repository.local.entity.CheckIOLastAction
import com.syvavia.checkin.repository.local.entity.CheckIOManager

class CheckIOSettings (
    val lastAction: CheckIOLastAction = CheckIOLastAction(),
    val manager: CheckIOManager = CheckIOManager())

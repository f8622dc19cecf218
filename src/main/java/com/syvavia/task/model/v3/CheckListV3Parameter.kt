/*
 * Holds one checklist item of a task; isDone starts false.
 */
package com.syvavia.task.model.v3

class CheckListV3Parameter {
     var _id: String? = null
     var description: String? = null
     var isDone: Boolean = false
}

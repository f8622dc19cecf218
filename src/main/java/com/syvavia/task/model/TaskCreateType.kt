/*
 * Maps an integer to a creation tab; any value but 0 or 1, null included, gives NON_TYPE.
 */
package com.syvavia.task.model

enum class TaskCreateType(var mValue: Int) {
    MY_TASK(0),
    ALL_TASKS(1),
    NON_TYPE(1);

    companion object {
        fun mapTypeByValue(value: Int?): TaskCreateType = when (value) {
            0 -> MY_TASK
            1 -> ALL_TASKS
            else -> NON_TYPE
        }
    }
}

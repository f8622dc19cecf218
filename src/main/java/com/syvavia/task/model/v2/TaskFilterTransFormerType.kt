/*
 * Maps a filter string to its type by exact, case-sensitive match on each entry's value; null or
 * any unmatched string gives NON_TYPE, and so does the literal "non".
 */
package com.syvavia.task.model.v2

enum class TaskFilterTransFormerType(var value: String) {
    ASSIGNED_TO_ME("assignedToMe"), CREATED_BY_ME("createdByMe"), ALL("all"), NON_TYPE("non");

    companion object {
        fun mapTypeByValue(value: String?): TaskFilterTransFormerType {
            return when {
                value == null -> NON_TYPE
                value == ASSIGNED_TO_ME.value -> ASSIGNED_TO_ME
                value == CREATED_BY_ME.value -> CREATED_BY_ME
                value == ALL.value -> ALL
                else -> NON_TYPE
            }
        }
    }
}

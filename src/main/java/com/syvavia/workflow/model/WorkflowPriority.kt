/*
 * Maps workflow priorities to a numeric key, a color resource and a title resource; lookups by key
 * or by localized title fall back to UNKNOWN.
 */
package com.syvavia.workflow.model

import android.content.Context
import com.syvavia.workflow.R
import com.google.common.base.Objects
import java.util.Arrays

enum class WorkflowPriority(
    val keynum: Int,
    val colorRes: Int,
    val titleStringRes: Int
) {
    UNKNOWN(
        -1,
        R.color.transparent,
        R.string.app_name

    ),
    NONE(
        0,
        R.color.transparent,
        R.string.app_name
    ),
    LOW(
        1,
        R.color.priority_low_color,
        R.string.workflow_priority_low_title
    ),
    MEDIUM(
        2,
        R.color.priority_medium_color,
        R.string.workflow_priority_medium_title
    ),
    HIGH(
        3,
        R.color.priority_high_color,
        R.string.workflow_priority_high_title
    );

    companion object {
        /**
         * A null or unlisted key, such as 7, yields UNKNOWN.
         */
        fun fromInt(keynum: Int?): WorkflowPriority = values().firstOrNull { it.keynum == keynum } ?: UNKNOWN

        fun fromTitle(title: String, context: Context): WorkflowPriority {
            return values().firstOrNull {
                // UNKNOWN and NONE share a title resource, so that title resolves to UNKNOWN,
                // which is declared first.
                Objects.equal(title, context.getString(it.titleStringRes))
            } ?: UNKNOWN
        }

        /**
         * Ordered highest first, and leaves out UNKNOWN and NONE.
         */
        val DISPLAYABLE_PRIORITIES: Collection<WorkflowPriority> = Arrays.asList(
            HIGH,
            MEDIUM,
            LOW
        )
    }
}

/*
 * Pairs each repeat interval with its API key and a label resource, and parses either one back to
 * a value, defaulting to DAILY.
 */
package com.syvavia.workflow.model

import android.content.Context
import com.syvavia.workflow.R
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.google.common.base.Objects

enum class WorkflowRepeatOptionType(val apiKey: String, val textRes: Int) {
    DAILY("daily", R.string.workflow_schedule_custom_repetition_day),
    WEEKLY("weekly", R.string.workflow_schedule_custom_repetition_week),
    MONTHLY("monthly", R.string.workflow_schedule_custom_repetition_month),
    YEARLY("yearly", R.string.workflow_schedule_custom_repetition_year),
    ;

    companion object {
        fun fromString(apiKey: String?): WorkflowRepeatOptionType {
            // Null or unknown keys, such as "hourly", fall back to DAILY.
            return values().firstOrNull { it.apiKey == apiKey } ?: DAILY
        }

        fun fromTextRes(text: String, context: Context): WorkflowRepeatOptionType {
            return values().firstOrNull { Objects.equal(text, context.getString(it.textRes)) } ?: DAILY
        }
    }

    override fun toString(): String {
        // Resolves the label through the app-wide context, so that context must be set before this
        // runs or the call throws.
        return InternalWorkflowApp.contxt!!.getString(textRes)
    }
}

/*
 * Adapts the workflow module's date formatting to the app's shared DateFormatterV2 presets: each
 * method passes an ISO 8601 string to the time, short-date or short date-time formatter and
 * returns its text.
 */
package com.syvavia.workflow

import com.syvavia.eko.Utils.DateFormatterV2
import com.syvavia.workflow.extendsions.model.essential.WorkflowDateFormatter

open class EkoWorkflowDateFormatter : WorkflowDateFormatter {

    override fun formatTime(dateIso8601String: String): String {
        return DateFormatterV2.TIME.format(dateIso8601String)
    }

    override fun formatDate(dateIso8601String: String): String {
        return DateFormatterV2.DATE_SHORT.format(dateIso8601String)
    }

    override fun formatDateTime(dateIso8601String: String): String {
        return DateFormatterV2.DATE_TIME_SHORT.format(dateIso8601String)
    }

}

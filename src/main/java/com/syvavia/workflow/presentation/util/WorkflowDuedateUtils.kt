/*
 * Turns a due date into a display colour and a text label. Past dates get the overdue colour and a
 * formatted date. Future dates get the tertiary colour, and the label becomes a relative count of
 * seconds, minutes or hours while less than a day remains; otherwise the formatted date is kept.
 */
package com.syvavia.workflow.presentation.util

import android.content.Context

import com.syvavia.workflow.R
import com.syvavia.workflow.internal.InternalWorkflowApp

import org.joda.time.DateTime

class WorkflowDuedateUtils {
    companion object {
        fun getDuedate(context: Context, duedate: DateTime): DuedateObject {
            // Whole seconds until the due date, negative once it has passed; the integer division
            // truncates any fractional second.
            val duedateInSecond = (duedate.millis - DateTime.now().millis) / 1000
            // True when the due date is still ahead, which is what allows the relative wording
            // below.
            val isOverdue = duedate.isAfterNow
            var colorInt = when {
                duedate.isBeforeNow -> {
                    context.resources.getColor(R.color.over_duedate_color)
                }
                else -> {
                    context.resources.getColor(R.color.tertiary_text_color)
                }
            }
            // Default label, kept for past dates and for dates a day or more away.
            var textDuedate = InternalWorkflowApp.essentialFunctions.dateFormatter.formatDate(duedate.toString())
            // The same truncated count is both the plural quantity and the format argument; for
            // example, 90 seconds left gives 1 minute, and 5000 seconds gives 1 hour.
            if (isOverdue && duedateInSecond < 60) {
                textDuedate = context.resources.getQuantityString(
                    R.plurals.workflow_seconds,
                    duedateInSecond.toInt(),
                    duedateInSecond.toInt()
                )
            } else if (isOverdue && duedateInSecond < 60 * 60) {
                textDuedate = context.resources.getQuantityString(
                    R.plurals.workflow_minutes,
                    duedateInSecond.div(60).toInt(),
                    duedateInSecond.div(60).toInt()
                )
            } else if (isOverdue && duedateInSecond < 60 * 60 * 24) {
                textDuedate = context.resources.getQuantityString(
                    R.plurals.workflow_hours,
                    duedateInSecond.div(60 * 60).toInt(),
                    duedateInSecond.div(60 * 60).toInt()
                )
            }
            return DuedateObject(
                colorInt,
                textDuedate
            )
        }
    }
    /**
     * Plain result pair returned by getDuedate.
     */
    class DuedateObject(
        val colorInt: Int,
        val textDuedate: String
    )
}

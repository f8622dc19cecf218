/*
 * Gives each workflow status an API key, an awaiting flag, and color, label and icon resources.
 * Lookups map an API key or a localized label back to a status. Fixed groups list the statuses
 * used on the home view, in search, from the server, and as end states.
 */
package com.syvavia.workflow.extendsions.model

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.syvavia.workflow.R
import com.syvavia.workflow.internal.InternalWorkflowApp

import java.util.Arrays

enum class WorkflowStatus(
    val apiKey: String,
    val isAwaiting: Boolean,
    @ColorRes val colorRes: Int,
    @StringRes val textRes: Int,
    @DrawableRes val iconRes: Int
) {
    UNKNOWN("unknown", false, R.color.transparent, R.string.workflow_status_unknown, R.drawable.ic_status),
    ALL("all", false, R.color.transparent, R.string.workflow_status_all, R.drawable.ic_status),
    AWAITING("awaiting", true, R.color.primary_blue, R.string.workflow_status_awaiting, R.drawable.ic_status_awaiting),
    PROCESSING("processing", false, R.color.primary_orange, R.string.workflow_status_processing, R.drawable.ic_status_processing),
    COMPLETED("completed", false, R.color.status_completed_color, R.string.workflow_status_completed, R.drawable.ic_status_completed),
    REJECTED("rejected", false, R.color.status_rejected_color, R.string.workflow_status_rejected, R.drawable.ic_status_rejeceted),
    CANCELED("canceled", false, R.color.status_canceled_color, R.string.workflow_status_canceled, R.drawable.ic_status_canceled);



    /**
     * Returns the localized label, so the app context must be set first; if getContxt returns
     * null, !! throws NullPointerException.
     */
    override fun toString(): String {
        return InternalWorkflowApp.getContxt()!!.getString(textRes)
    }

    companion object {
        /**
         * HOME_VIEW puts ALL before the five real states, SEARCH and SERVER hold the same five,
         * and END keeps the three final ones. Arrays.asList makes each list fixed-size.
         */
        val HOME_VIEW_STATUSES: Collection<WorkflowStatus> = Arrays.asList(ALL, AWAITING, PROCESSING, COMPLETED, REJECTED, CANCELED)
        val SEARCH_STATUSES: Collection<WorkflowStatus> = Arrays.asList(AWAITING, PROCESSING, COMPLETED, REJECTED, CANCELED)
        val SERVER_STATUSES: Collection<WorkflowStatus> = Arrays.asList(AWAITING, PROCESSING, COMPLETED, REJECTED, CANCELED)
        val END_STATUSES: Collection<WorkflowStatus> = Arrays.asList(COMPLETED, REJECTED, CANCELED)

        /**
         * Scans in declaration order and needs an exact, case-sensitive match: "completed" gives
         * COMPLETED, while "Completed", null or an unknown key give UNKNOWN.
         */
        fun fromString(apiKey: String?): WorkflowStatus {
            for (status in values()) {
                if (status.apiKey == apiKey) {
                    return status
                }
            }

            return UNKNOWN
        }

        /**
         * Works as the reverse of toString in the given context's locale: the first status whose
         * label equals text wins, otherwise UNKNOWN.
         */
        fun fromTextRes(text: String, context: Context): WorkflowStatus {
            for (status in values()) {
                if (text == context.getString(status.textRes)) {
                    return status
                }
            }

            return UNKNOWN
        }
    }

}

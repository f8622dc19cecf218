/*
 * Declares three conversions of an ISO 8601 date-time string into display text: date only, time
 * only, or both together.
 */
package com.syvavia.workflow.extendsions.model.essential

interface WorkflowDateFormatter {
    fun formatDate(dateIso8601String: String): String
    fun formatTime(dateIso8601String: String): String
    fun formatDateTime(dateIso8601String: String): String
}

/*
 * Turns ISO 8601 date strings into date-time, date or time text, each possibly null.
 */
package com.syvavia.pdf.extendsions.essential

interface PDFDateFormatter {
    fun formatDateTime(dateIso8601String: String): String?
    fun formatDate(dateIso8601String: String): String?
    fun formatTime(dateIso8601String: String): String?
}

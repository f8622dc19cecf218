/*
 * Implements the PDF module's date formatter with the app's DateFormatterV2 styles: short date,
 * short date-time, and time. Each takes an ISO 8601 string. The class is open, so subclasses can
 * replace any of the three.
 */
package com.syvavia.pdf

import com.syvavia.eko.Utils.DateFormatterV2
import com.syvavia.pdf.extendsions.essential.PDFDateFormatter

open class EkoPDFDateFormatter : PDFDateFormatter {
    override fun formatDate(dateIso8601String: String): String {
        return DateFormatterV2.DATE_SHORT.format(dateIso8601String)
    }

    override fun formatDateTime(dateIso8601String: String): String {
        return DateFormatterV2.DATE_TIME_SHORT.format(dateIso8601String)
    }

    override fun formatTime(dateIso8601String: String): String {
        return DateFormatterV2.TIME.format(dateIso8601String)
    }

}

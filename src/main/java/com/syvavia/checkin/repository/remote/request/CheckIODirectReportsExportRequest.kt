/*
 * Carries the parameters for exporting direct reports, defaulting to the span from millisecond 0
 * to the end of today in 24-hour format.
 */
package com.syvavia.checkin.repository.remote.request

import com.syvavia.checkin._to_remove.CheckIODateConversionStrategy
import com.syvavia.checkin._to_remove.CheckIOTools
import com.syvavia.checkin.entity.TimeFormat
import java.util.Calendar

/**
 * Defaults are evaluated per construction, so endDate reflects when the object is built.
 */
data class CheckIODirectReportsExportRequest(
    val startDate: String = CheckIOTools
        .toIso8601(0L, CheckIODateConversionStrategy.START_OF_DAY),
    val endDate: String = CheckIOTools
        .toIso8601(Calendar.getInstance().timeInMillis, CheckIODateConversionStrategy.END_OF_DAY),
    val email: String = "",
    val timeFormat: TimeFormat = TimeFormat._24hr,
    val timezone: String = "Asia/Bangkok"
)

/*
 * Holds an optional start and end date, in epoch milliseconds, for filtering the check-in log, and
 * turns them into ISO 8601 UTC strings at day boundaries. It can be built directly, from a params
 * map or from a Parcel. dayBegin and dayEnd fall back to 0 and to the end of today when a date is
 * missing. The Parcel constructor must read the fields in the order writeToParcel writes them.
 */
package com.syvavia.presentation.checkin.log.filter

import android.os.Parcel
import android.os.Parcelable
import com.syvavia.eko.Utils.DateConversionStrategy
import com.syvavia.eko.Utils.DateUtils
import com.syvavia.extension.readNullableLong
import com.syvavia.extension.writeNullableLong

data class CheckInLogFilter(val startDate: Long? = null, val endDate: Long? = null) : Parcelable {

    /**
     * A key that is missing or holds a value that is not a Long gives null, for example the map
     * built by CheckInLogFilterAdapter.filterParams.
     */
    constructor(params: Map<String, Any>) : this(
        params["startDate"] as? Long,
        params["endDate"] as? Long
    )

    /**
     * Reads startDate and then endDate, matching the order in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readNullableLong(),
            parcel.readNullableLong()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableLong(startDate)
        parcel.writeNullableLong(endDate)
    }

    /**
     * The default argument lets callers convert another date with the same start-of-day rule.
     */
    fun dayBeginOfStartDate(startDate: Long? = this.startDate): String? {
        return DateUtils.toIso8601UTC(startDate, DateConversionStrategy.START_OF_DAY)
    }

    /**
     * The default argument lets callers convert another date with the same end-of-day rule.
     */
    fun dayEndOfEndDate(endDate: Long? = this.endDate): String? {
        return DateUtils.toIso8601UTC(endDate, DateConversionStrategy.END_OF_DAY)
    }

    /**
     * Start date is always taken at the start of the day
     */
    fun dayBegin() =
        dayBeginOfStartDate() ?: DateUtils.toIso8601UTC(defaultStartDate(), DateConversionStrategy.START_OF_DAY)

    /**
     * End date is always taken at the end of the day
     */
    fun dayEnd() =
        dayEndOfEndDate() ?: DateUtils.toIso8601UTC(defaultEndDate(), DateConversionStrategy.END_OF_DAY)

    /**
     * End date default is the end of today
     */
    private fun defaultEndDate() = DateUtils.endOfTodayInMillis()

    /**
     * Start date default is 0, i.e. no lower bound
     */
    private fun defaultStartDate() = 0L

    companion object CREATOR : Parcelable.Creator<CheckInLogFilter> {
        override fun createFromParcel(parcel: Parcel) = CheckInLogFilter(parcel)

        override fun newArray(size: Int): Array<CheckInLogFilter?> = arrayOfNulls(size)
    }

    private fun Long.longAsNullable() = if (this == -1L) null else this
}

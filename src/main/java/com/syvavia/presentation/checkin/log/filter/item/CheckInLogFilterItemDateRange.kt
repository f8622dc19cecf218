/*
 * Date-range form item that preloads its values from a filter. Each non-null start or end date is
 * converted to Long and stored under "startDate" or "endDate". Null dates leave any existing entry
 * unchanged.
 */
package com.syvavia.presentation.checkin.log.filter.item

import com.syvavia.presentation.checkin.common.form.item.CheckInDateRangeItem
import com.syvavia.presentation.checkin.log.filter.CheckInLogFilter

class CheckInLogFilterItemDateRange(
    listener: CheckInDateRangeItem.Listener,
    private val titleRes: Int
) : CheckInDateRangeItem(listener, titleRes), CheckInLogFilterItem {

    override fun apply(filter: CheckInLogFilter) {
        filter.startDate?.toLong()?.apply {
            values.put("startDate", this)
        }
        filter.endDate?.toLong()?.apply {
            values.put("endDate", this)
        }
    }
}

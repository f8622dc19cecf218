/*
 * Marks a check-in form item that can load its state from a CheckInLogFilter.
 */
package com.syvavia.presentation.checkin.log.filter.item

import com.syvavia.presentation.checkin.common.form.item.CheckInFormItem
import com.syvavia.presentation.checkin.log.filter.CheckInLogFilter

interface CheckInLogFilterItem : CheckInFormItem {
    fun apply(filter: CheckInLogFilter)
}

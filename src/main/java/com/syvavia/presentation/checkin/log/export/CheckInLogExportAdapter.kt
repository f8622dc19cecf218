/*
 * Shows a fixed three-row export form in a RecyclerView: a multi-user picker, a date range and an
 * email. Each row calls back into the adapter. Picker requests pass straight to Listener. Value
 * changes are reported as one flag saying whether every row has values. Render requests refresh
 * only the row that asked. When the form is complete, parameters merges each row's values map and
 * reads "startDate", "endDate" and "email" to build the export request, together with the picked
 * uids.
 */
package com.syvavia.presentation.checkin.log.export

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.checkin.entity.TimeFormat
import com.syvavia.checkin.repository.remote.request.CheckIODirectReportsExportRequest
import com.syvavia.eko.R
import com.syvavia.eko.Utils.DateConversionStrategy
import com.syvavia.eko.Utils.DateUtils
import com.syvavia.presentation.checkin.common.form.item.CheckInDateRangeItem
import com.syvavia.presentation.checkin.common.form.item.CheckInEmailItem
import com.syvavia.presentation.checkin.common.form.item.CheckInFormItem
import com.syvavia.presentation.checkin.common.form.item.CheckInMultiUserPickerItem
import com.syvavia.presentation.checkin.log.export.userpicker.CheckInLogExportUserPickerResult
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.TimeZone

class CheckInLogExportAdapter(
    val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    CheckInDateRangeItem.Listener,
    CheckInMultiUserPickerItem.Listener {
    private val items: List<CheckInFormItem> = listOf(
        CheckInMultiUserPickerItem(this),
        CheckInDateRangeItem(this, R.string.general_dates),
        CheckInEmailItem(this)
    )

    interface Listener {
        fun onUserPickerRequested()
        fun onDateRangePickerRequested(picker: MaterialDatePicker<*>)
        fun onItemValueChanged(allItemsHasValue: Boolean)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Each position is its own view type, so onCreateViewHolder can index items by viewType and
     * ask that item for its own holder. Holders are never shared between rows.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return items[viewType].viewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].onBindViewHolder(holder)
    }

    override fun onDateRangePickerRequested(picker: MaterialDatePicker<*>) {
        listener.onDateRangePickerRequested(picker)
    }

    override fun onUserPickerRequested() {
        listener.onUserPickerRequested()
    }

    override fun onValueChanged(item: CheckInFormItem) {
        listener.onItemValueChanged(allItemsHasValues())
    }

    override fun onViewRenderNeeded(item: CheckInFormItem) {
        notifyItemViewChanged(item)
    }

    fun onUserPickerResult(result: CheckInLogExportUserPickerResult) {
        items.filterIsInstance<CheckInMultiUserPickerItem>().forEach { it.onUserPickerResult(result) }
        // Every row is redrawn, not just the picker row, because the whole data set is marked as
        // changed.
        notifyDataSetChanged()
    }

    fun parameters(timeFormat: TimeFormat): Pair<List<String>, CheckIODirectReportsExportRequest> {
        return Pair(uids(), request(timeFormat))
    }

    private fun uids(): List<String> {
        return items.filterIsInstance<CheckInMultiUserPickerItem>().flatMap { it.result.uids }
    }

    private fun allItemsHasValues() = items.all { it.hasValues() }

    /**
     * putAll runs in list order, so if two rows share a key, the later row's value wins.
     */
    private fun values(): Map<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            items.map { it.values }.forEach { this.putAll(it) }
        }
    }

    private fun notifyItemViewChanged(formItem: CheckInFormItem) {
        items.forEachIndexed { index, item ->
            if (formItem === item)
                notifyItemChanged(index)
        }
    }

    private fun request(timeFormat: TimeFormat): CheckIODirectReportsExportRequest {
        val payload = values()

        // A missing or non-Long value falls back to the default. A missing startDate becomes 0,
        // the epoch, before START_OF_DAY is applied. A missing endDate becomes the current time.
        val fromDate = payload.asLong("startDate", default = 0)
        val fromDateIso = DateUtils.toIso8601(fromDate, DateConversionStrategy.START_OF_DAY)

        val toDate = payload.asLong("endDate", default = Calendar.getInstance().timeInMillis)
        val toDateIso = DateUtils.toIso8601(toDate, DateConversionStrategy.END_OF_DAY)

        val email = payload["email"].toString()
        // The device's default zone id is sent with the ISO dates.
        val tz = TimeZone.getDefault().id

        return CheckIODirectReportsExportRequest(fromDateIso, toDateIso, email, timeFormat, tz)
    }

    /**
     * This is a safe cast, so a value stored under another numeric type, such as Int, also yields
     * the default.
     */
    private fun Map<String, Any?>.asLong(key: String, default: Long): Long = this[key] as? Long ?: default
}

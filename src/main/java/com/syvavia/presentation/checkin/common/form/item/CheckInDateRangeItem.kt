/*
 * Shows a date range as a form row and lets the user choose one in a Material date range picker
 * constrained by PastDateValidator. Tapping the row builds a new picker and passes it to the
 * listener to show. Confirming it stores the bounds as Long millis in values under startDate and
 * endDate, then asks the listener to react to the change and redraw the row. Each bind reads those
 * entries back to build the row's text.
 */
package com.syvavia.presentation.checkin.common.form.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.eko.R
import com.syvavia.eko.Utils.DateFormatterV2
import com.syvavia.eko.Utils.PastDateValidator
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker

open class CheckInDateRangeItem(
  private val listener: Listener,
  @StringRes private val titleRes: Int
) : CheckInFormItem {

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
    viewHolder(holder)?.apply {
      title.text = itemView.context.getString(titleRes)
      value.text = valuesAsText(itemView.context)
      itemView.setOnClickListener { listener.onDateRangePickerRequested(dateRangePicker()) }
    }
  }

  private fun viewHolder(holder: RecyclerView.ViewHolder): ViewHolder? {
    return holder as? ViewHolder
  }

  override val values: MutableMap<String, Any> = hashMapOf()

  /**
   * Text is empty only when neither bound is stored; a missing start shows the general start
   * string and a missing end shows the today string.
   */
  private fun valuesAsText(context: Context): String {
    val pair = Pair(longValueOf(startDate), longValueOf(endDate))
    return if (pair.first == null && pair.second == null) "" else {
      "${dateOf(pair.first, context.getString(R.string.perform_general_start))} - ${dateOf(pair.second, context.getString(R.string.general_today))}"
    }
  }

  private fun dateOf(millis: Long?, fallback: String): String {
    return if (millis == null) {
      fallback
    } else {
      // The label also covers a null result from the formatter.
      DateFormatterV2.DATE_MEDIUM.format(millis) ?: fallback
    }
  }

  /**
   * A null bound keeps the earlier stored value instead of clearing it, yet both listener calls
   * still run.
   */
  open fun onDateRangeUpdated(
    startRange: Long?,
    endRange: Long?
  ) {
    if (startRange != null) values[startDate] = startRange
    if (endRange != null) values[endDate] = endRange
    listener.onValueChanged(this)
    listener.onViewRenderNeeded(this)
  }

  override fun viewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    return ViewHolder(parent)
  }

  interface Listener : CheckInFormItem.Listener {
    fun onDateRangePickerRequested(picker: MaterialDatePicker<*>)
  }

  inner class ViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_check_in_log_filter_view, parent, false)
    ) {
    val title: TextView = itemView.findViewById(R.id.title)
    val value: TextView = itemView.findViewById(R.id.value)
  }

  private fun dateRangePicker(): MaterialDatePicker<Pair<Long, Long>> {

    return dateRangePickerBuilder().build().apply {
      addOnPositiveButtonClickListener {
        onDateRangeUpdated(it.first, it.second)
      }
    }
  }

  private fun dateRangePickerBuilder(): MaterialDatePicker.Builder<Pair<Long, Long>> {
    return MaterialDatePicker.Builder.dateRangePicker().setCalendarConstraints(calendarConstraints())
  }

  private fun calendarConstraints(): CalendarConstraints {
    return CalendarConstraints.Builder().setValidator(PastDateValidator()).build()
  }

  /**
   * Null for a missing key or for a value that is not a Long.
   */
  private fun longValueOf(key: String): Long? {
    return values[key] as? Long
  }

  companion object {
    const val startDate = "startDate"
    const val endDate = "endDate"
  }
}

/*
 * Shows a fixed list of filter items, here one date range, in a RecyclerView and merges their
 * values into a CheckInLogFilter. Each item keeps its own values map. The adapter reports to its
 * Listener whether any value is set whenever an item changes, a filter is applied or filters are
 * cleared, and it relays date picker requests upward. The view type is the position, so each item
 * builds and binds its own holder.
 */
package com.syvavia.presentation.checkin.log.filter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.eko.R
import com.syvavia.presentation.checkin.common.form.item.CheckInDateRangeItem
import com.syvavia.presentation.checkin.common.form.item.CheckInFormItem
import com.syvavia.presentation.checkin.log.filter.item.CheckInLogFilterItem
import com.syvavia.presentation.checkin.log.filter.item.CheckInLogFilterItemDateRange
import com.google.android.material.datepicker.MaterialDatePicker

class CheckInLogFilterAdapter(
    val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CheckInDateRangeItem.Listener
{

    private val items: List<CheckInLogFilterItem> = listOf(
            CheckInLogFilterItemDateRange(this, R.string.general_dates)
    )

    override fun getItemCount() = items.size

    // Using the position as the view type lets every item supply its own holder type.
    override fun getItemViewType(position: Int) = position

    // viewType is the position returned by getItemViewType, so it indexes items directly.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = items[viewType].viewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = items[position].onBindViewHolder(holder)

    override fun onDateRangePickerRequested(picker: MaterialDatePicker<*>) {
        // relay
        listener.onDateRangePickerRequested(picker)
    }

    fun activeFilter() = CheckInLogFilter(filterParams())

    // Any change in any item recomputes the flag for all items.
    override fun onValueChanged(item: CheckInFormItem) {
        listener.onActiveFiltersChanged(hasActiveFilters())
    }

    override fun onViewRenderNeeded(item: CheckInFormItem) = notifyItemViewChanged(item)

    // Compares by identity, so only the exact item instance is redrawn.
    private fun notifyItemViewChanged(formItem: CheckInFormItem) {
        items.forEachIndexed { index, item ->
            if (formItem === item) notifyItemChanged(index) else Unit
        }
    }

    // All values maps are merged into one; where two items share a key, the later item's value
    // wins.
    private fun filterParams() : Map<String, Any> {
        return HashMap<String, Any>().apply {
            items.map { it.values }.forEach { putAll(it) }
        }
    }

    private fun hasActiveFilters() : Boolean {
        // True when at least one item holds at least one value, for example 0 + 1 = 1 > 0 with one
        // date set.
        return items.fold(0) { i, formItem -> i + formItem.values.size } > 0
    }

    // Each item loads its own values from the filter before the flag is reported and every row is
    // redrawn.
    fun apply(filter: CheckInLogFilter) {
        items.forEach {
            it.apply(filter)
        }
        listener.onActiveFiltersChanged(hasActiveFilters())
        notifyDataSetChanged()
    }

    // Emptying every values map makes hasActiveFilters false, so the Listener gets false.
    fun clearFilters() {
        items.forEach {
            it.values.clear()
        }
        listener.onActiveFiltersChanged(hasActiveFilters())
        notifyDataSetChanged()
    }

    interface Listener {
        fun onActiveFiltersChanged(hasActiveFilters: Boolean)
        fun onDateRangePickerRequested(picker: MaterialDatePicker<*>)
    }
}

/*
 * Binds time-zone items to rows through the ViewHolder.bind helper. Taps on the select button are
 * reported through OnItemListener with the bound item.
 */
package com.syvavia.presentation.timezone

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.eko.R
import com.syvavia.eko.databinding.ItemTimeZoneBinding
import com.syvavia.presentation.view.recyclerview.RecyclerViewBindableAdapter

/**
 * Rows of the time zone list; the list comes from the view model through the "data" binding.
 */
class TimeZoneSelectionListAdapter(private val onItemListener: OnItemListener) :
    RecyclerView.Adapter<TimeZoneSelectionListAdapter.ViewHolder>(),
    RecyclerViewBindableAdapter<List<TimeZoneSelectionListItem>> {

    private var items: List<TimeZoneSelectionListItem> = arrayListOf()

    interface OnItemListener {
        fun onItemClick(item: TimeZoneSelectionListItem)
    }

    class ViewHolder(val binding: ItemTimeZoneBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the item and applies the bindings at once, so a recycled row shows it within the
         * same frame.
         */
        fun bind(item: TimeZoneSelectionListItem) {
            binding.model = item
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_time_zone, parent, false) as ItemTimeZoneBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        // Only the select button reacts, not the whole row, and the listener is replaced on each
        // bind.
        holder.binding.buttonSelect.setOnClickListener { onItemListener.onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size

    override fun setData(data: List<TimeZoneSelectionListItem>) {
        // Keeps the given list as is and redraws every row, without a diff.
        items = data
        notifyDataSetChanged()
    }
}

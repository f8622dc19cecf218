/*
 * Shows the work-day items as data-bound rows. Each holder is given its colour pair once, when it
 * is created. Taps go back to OnItemListener with the row's position and its item.
 */
package com.syvavia.presentation.notificationsettings.workhours

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.eko.R
import com.syvavia.eko.databinding.ItemWorkDayBinding
import com.syvavia.presentation.view.recyclerview.RecyclerViewBindableAdapter
import com.syvavia.util.Colors

/**
 * The week days of the work hours screen; a selected day shows in the theme colour.
 */
class WorkDaysListAdapter(private val onItemListener: OnItemListener) :
    RecyclerView.Adapter<WorkDaysListAdapter.ViewHolder>(),
    RecyclerViewBindableAdapter<List<WorkDaysListItem>> {

    private var items: List<WorkDaysListItem> = arrayListOf()

    interface OnItemListener {
        fun onItemClick(position: Int, item: WorkDaysListItem)
    }

    class ViewHolder(val binding: ItemWorkDayBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_work_day, parent, false) as ItemWorkDayBinding
        /**
         * The theme colour and the inactive colour are set once per holder rather than on each
         * bind, because neither depends on the item.
         */
        binding.color = WorkDaysListItemColor(Colors.theme(), ContextCompat.getColor(parent.context, R.color.work_day_inactive))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.model = item
        holder.binding.executePendingBindings()
        holder.binding.buttonSelect.setOnClickListener {
            // adapterPosition is read at click time, so it reflects any moves since binding, while
            // item stays the one bound here.
            onItemListener.onItemClick(holder.adapterPosition, item)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Keeps the given list as is and redraws every row, without computing a diff.
     */
    override fun setData(data: List<WorkDaysListItem>) {
        items = data
        notifyDataSetChanged()
    }
}

/*
 * Binds each profile info item to its row through data binding. A tap anywhere on the row is
 * reported through OnItemListener.
 */
package com.syvavia.presentation.profile.personalinfo

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.eko.R
import com.syvavia.eko.databinding.ItemProfileInfoBinding
import com.syvavia.presentation.view.recyclerview.RecyclerViewBindableAdapter

/**
 * Rows of the profile info list; the list comes from the view model through the "data" binding.
 */
class ProfileInfoAdapter(private val onItemListener: OnItemListener) :
    RecyclerView.Adapter<ProfileInfoAdapter.ViewHolder>(),
    RecyclerViewBindableAdapter<List<ProfileInfoItem>> {

    private var items: List<ProfileInfoItem> = arrayListOf()

    interface OnItemListener {
        fun onItemClick(item: ProfileInfoItem)
    }

    class ViewHolder(val binding: ItemProfileInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_profile_info, parent, false) as ItemProfileInfoBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.viewModel = item
        // Applies the bindings now, so a recycled row shows the new item within the same frame.
        holder.binding.executePendingBindings()
        // The whole row is clickable, and on each bind the listener is reset to the item bound
        // here.
        holder.binding.root.setOnClickListener { onItemListener.onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size

    override fun setData(data: List<ProfileInfoItem>) {
        // Keeps the given list and redraws every row.
        items = data
        notifyDataSetChanged()
    }
}

/*
 * Adapter for nearby locations. submitList copies the given locations into the adapter's own list,
 * NearbyLocationViewHolder binds each row, and a tap passes that row's location to the click
 * listener.
 */
package com.syvavia.presentation.checkin.dashboard.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.checkin.usercases.NearbyLocationByDistance
import com.syvavia.eko.R

class NearbyLocationAdapter(
    private val itemClickListener: NearbyLocationItemClickListener
) : RecyclerView.Adapter<NearbyLocationViewHolder>() {
    private val list: MutableList<NearbyLocationByDistance> = mutableListOf()

    interface NearbyLocationItemClickListener {
        fun onItemClick(item: NearbyLocationByDistance)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyLocationViewHolder {
        val itemView = View.inflate(parent.context, R.layout.layout_checkin_location, null)
        return NearbyLocationViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: NearbyLocationViewHolder, position: Int) {
        holder.bindView(list[position])
        // The lambda reads the list at the captured position only when clicked, so it gets
        // whatever is stored there at that moment.
        holder.itemView.setOnClickListener { itemClickListener.onItemClick(list[position]) }
    }

    override fun getItemCount(): Int = list.size

    /**
     * This only swaps the stored items. No notify call is made here, so redrawing the rows is left
     * to the caller.
     */
    fun submitList(locations: List<NearbyLocationByDistance>) {
        list.clear()
        list.addAll(locations)
    }
}

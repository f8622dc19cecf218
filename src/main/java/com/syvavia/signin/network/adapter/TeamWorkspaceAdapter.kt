/*
 * Wraps a list of networks in one row that holds its own vertical RecyclerView, so the networks
 * appear as a single block inside an outer list. One NetworkItemAdapter is made from items when
 * this adapter is built. Each bind of the single row attaches that same instance and a new
 * LinearLayoutManager.
 */
package com.syvavia.signin.network.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.core.model.auth.network.AuthNetwork
import com.syvavia.eko.R

class TeamWorkspaceAdapter(val items: List<AuthNetwork>) :
    RecyclerView.Adapter<TeamWorkspaceAdapter.DataViewHolder>() {

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val context: Context = itemView.context

        fun bind(adapter: NetworkItemAdapter) {
            //set layout manager as linear
            itemView.findViewById<RecyclerView>(R.id.rvNetwork).layoutManager =
                LinearLayoutManager(context)
            //bind with adapter
            itemView.findViewById<RecyclerView>(R.id.rvNetwork).adapter = adapter
        }

    }

    /**
     * Created once, so rebinding the row reuses the same inner adapter and the list it was given.
     */
    private val adapter: NetworkItemAdapter = NetworkItemAdapter(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_team_workspace, parent, false)
        return DataViewHolder(view)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(adapter)
    }

    override fun getItemCount(): Int {
        return 1
    }

}

/*
 * Shows a fixed two-row list of call options for one phone number and, when a row is tapped,
 * passes that number to the Listener method bound to that row. Each Item pairs a title and
 * subtitle string resource with a callback, and onBindViewHolder resolves the strings through the
 * view's context and attaches the click handler.
 */
package com.syvavia.presentation.profile.personalinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.eko.R

class ProfileInfoCallAdapter(private val listener: Listener, private val phoneNumber: String) : RecyclerView.Adapter<ProfileInfoCallAdapter.ViewHolder>() {

    interface Listener {
        fun startExternalCall(phoneNumber: String)

        fun startPhoneCall(phoneNumber: String)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = view.findViewById(R.id.title)
        var subtitle: TextView = view.findViewById(R.id.desc)
    }

    class Item(
        @param:StringRes val title: Int,
        @param:StringRes val subtitle: Int,
        val action: (String) -> Unit,
    )

    /**
     * Built once per adapter from the listener given at construction, so the order here is the
     * display order: row 0 calls startExternalCall and row 1 calls startPhoneCall.
     */
    val items = listOf(
        Item(
            com.syvavia.eko.R.string.eko_call,
            com.syvavia.eko.R.string.make_eko_call,
            listener::startExternalCall,
        ),
        Item(
            com.syvavia.eko.R.string.general_phone_call,
            com.syvavia.eko.R.string.make_phone_call,
            listener::startPhoneCall,
        ),
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_type_call_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = holder.title.context.getString(items[position].title)
        holder.subtitle.text = holder.subtitle.context.getString(items[position].subtitle)
        // Every row sends the same phoneNumber held by the adapter; only the callback differs.
        holder.itemView.setOnClickListener {
            items[position].action(phoneNumber)
        }
    }
}

/*
 * Shows a single personal-mode row built from the signed-in user's id token. The user's first name
 * fills both the icon text and a formatted network name, and the row's button leaves personal
 * mode. The adapter always reports one item and binds the same token and preference to it.
 */
package com.syvavia.signin.network.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.core.model.auth.idtoken.AuthIdToken
import com.syvavia.core.model.auth.token.AuthTokenPreference
import com.syvavia.eko.R
import com.syvavia.signin.network.PublicNetworkIntent

class PersonalModeAdapter(val data: AuthIdToken, val preference: AuthTokenPreference) :
    RecyclerView.Adapter<PersonalModeAdapter.DataViewHolder>() {

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val context: Context = itemView.context

        fun bind(data: AuthIdToken, preference: AuthTokenPreference) {
            // Text is set only when the token carries a user. A missing first name becomes an
            // empty string in both places.
            if (data.user != null) {
                itemView.findViewById<AppCompatTextView>(R.id.activity_network_public_network_icon_text).text =
                    data.user?.firstname ?: ""
                itemView.findViewById<AppCompatTextView>(R.id.activity_network_public_network_icon_text).visibility =
                    View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.activity_network_public_network_name).text =
                    context.getString(
                        R.string.multi_network_public_network_name,
                        data.user?.firstname ?: ""
                        )
            }
            itemView.findViewById<AppCompatTextView>(R.id.activity_network_public_network_button)
                .setOnClickListener {
                    // On each tap, the stored token preference is deleted before
                    // PublicNetworkIntent is started.
                    preference.delete()
                    context.startActivity(PublicNetworkIntent(context))
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_personal_mode, parent, false)
        return DataViewHolder(view)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(data, preference)
    }

    override fun getItemCount(): Int {
        // There is always exactly one row, whatever the token holds.
        return 1
    }

}

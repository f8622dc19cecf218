/*
 * Fills a vertical list of network rows, one AuthNetwork per row, from the list given at
 * construction. The RecyclerView calls onCreateViewHolder to inflate item_network, then
 * onBindViewHolder, which hands the item at that position to DataViewHolder.bind. bind sets the
 * avatar (a loaded logo or a coloured text fallback), the name, the member count, a suspended tag
 * with dimming, and the row's click behaviour. Because holders are recycled, bind sets visibility,
 * alpha and the click listener in both branches of each choice rather than only when they change.
 */
package com.syvavia.signin.network.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syvavia.core.model.auth.network.AuthNetwork
import com.syvavia.eko.R
import com.syvavia.eko.Utils.ImageUtil
import com.syvavia.signin.auto.SignInAutoIntent
import com.google.android.material.imageview.ShapeableImageView

/**
 * The list is read only by position and size, and this adapter calls no notify method, so changing
 * the list's contents later is not reflected on screen.
 */
class NetworkItemAdapter(val items: List<AuthNetwork>) :
    RecyclerView.Adapter<NetworkItemAdapter.DataViewHolder>() {

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Taken once from the row view and reused for resources, Glide loads and starting the
         * sign-in activity.
         */
        private val context: Context = itemView.context

        fun bind(data: AuthNetwork) {
            //bind with image
            if (!data.logo.isNullOrEmpty()) {
                itemView.findViewById<ShapeableImageView>(R.id.activity_network_private_network_avatar)
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                val imageUrl =
                    ImageUtil.getImageUrlFromId(data.logo, ImageUtil.ImageSize.SMALL)
                Glide.with(context).load(imageUrl).fitCenter()
                    .into(itemView.findViewById<ShapeableImageView>(R.id.activity_network_private_network_avatar))
                itemView.findViewById<AppCompatTextView>(R.id.activity_network_private_network_icon_text)
                    .visibility = View.GONE
            } else {
                // Clearing cancels any load still pending on a recycled holder and drops the
                // previous image, so the fallback is not covered by another network's logo.
                Glide.with(context)
                    .clear(itemView.findViewById<ShapeableImageView>(R.id.activity_network_private_network_avatar))
                // Colours the avatar background and the fallback text from the network's theme and
                // action colours, then shows the network name as that fallback text.
                applyFilterIcon(
                    itemView,
                    data.theme_color,
                    data.action_color
                )
                itemView.findViewById<AppCompatTextView>(R.id.activity_network_private_network_icon_text)
                    .text = data.name ?: ""
                itemView.findViewById<AppCompatTextView>(R.id.activity_network_private_network_icon_text)
                    .visibility = View.VISIBLE
            }
            //bind with name
            itemView.findViewById<AppCompatTextView>(R.id.activity_network_private_network_name).text =
                data.name ?: ""
            //bind with members number
            itemView.findViewById<AppCompatTextView>(R.id.activity_network_private_network_members).text =
                context.resources.getQuantityString(
                    R.plurals.members,
                    data.userCount ?: 0,
                    data.userCount
                )
            if (data.isSuspended) {
                itemView.findViewById<AppCompatTextView>(R.id.activity_network_private_network_tag).visibility =
                    View.VISIBLE
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.activity_network_private_network_tag).visibility =
                    View.GONE
            }
            // Suspended rows show a black "suspended" tag on a transparent tint and dim the tag,
            // avatar, name and member count to 0.18 alpha. Active rows hide the tag and set the
            // same four views back to 1.00. A recycled holder needs that reset after it has shown
            // a suspended row.
            if (data.isSuspended) {
                itemView.findViewById<AppCompatTextView>(R.id.activity_network_private_network_tag).visibility =
                    View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.activity_network_private_network_tag)
                    .setTextColor(ContextCompat.getColor(context, R.color.black))
                itemView.findViewById<AppCompatTextView>(R.id.activity_network_private_network_tag)
                    .backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.transparent))
                itemView.findViewById<AppCompatTextView>(R.id.activity_network_private_network_tag).text =
                    context.getString(R.string.suspended)
                itemView.findViewById<AppCompatTextView>(R.id.activity_network_private_network_tag).alpha =
                    0.18F
                itemView.findViewById<ShapeableImageView>(R.id.activity_network_private_network_avatar).alpha =
                    0.18F
                itemView.findViewById<AppCompatTextView>(R.id.activity_network_private_network_name).alpha =
                    0.18F
                itemView.findViewById<AppCompatTextView>(R.id.activity_network_private_network_members).alpha =
                    0.18F
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.activity_network_private_network_tag).visibility =
                    View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.activity_network_private_network_tag).alpha =
                    1.00F
                itemView.findViewById<ShapeableImageView>(R.id.activity_network_private_network_avatar).alpha =
                    1.00F
                itemView.findViewById<AppCompatTextView>(R.id.activity_network_private_network_name).alpha =
                    1.00F
                itemView.findViewById<AppCompatTextView>(R.id.activity_network_private_network_members).alpha =
                    1.00F
            }
            // Only active rows open the sign-in flow. The intent gets the network id, null as its
            // third argument and isSuspended, which is always false on this path.
            if (!data.isSuspended) {
                itemView.setOnClickListener {
                    context.startActivity(
                        SignInAutoIntent(
                            context,
                            data._id,
                            null,
                            data.isSuspended
                        )
                    )
                }
            } else {
                // a recycled holder must not keep the listener of a previous network
                itemView.setOnClickListener(null)
            }
        }

        /**
         * Sets the avatar background from themeColor and the fallback text colour from
         * actionColor, both parsed with Color.parseColor. It changes nothing unless both strings
         * are non-empty.
         */
        private fun applyFilterIcon(
            view: View,
            themeColor: String?,
            actionColor: String?
        ) {
            if (themeColor.isNullOrEmpty()) return
            if (actionColor.isNullOrEmpty()) return
            view.findViewById<ShapeableImageView>(R.id.activity_network_private_network_avatar)
                .setBackgroundColor(Color.parseColor(themeColor))
            view.findViewById<AppCompatTextView>(R.id.activity_network_private_network_icon_text)
                .setTextColor(Color.parseColor(actionColor))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_network, parent, false)
        return DataViewHolder(view)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        // position indexes straight into items, so it must stay below items.size, which is the
        // count getItemCount reports.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

}

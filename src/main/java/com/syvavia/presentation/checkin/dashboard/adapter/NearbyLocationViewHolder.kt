/*
 * Binds one nearby location into a row. It picks an office or map icon by provider, sets the title
 * and address, and formats the distance through CheckInPresentation. The distance view is hidden
 * when the value is exactly -1.0.
 */
package com.syvavia.presentation.checkin.dashboard.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.checkin.entity.NearbyLocationProvider
import com.syvavia.checkin.usercases.NearbyLocationByDistance
import com.syvavia.eko.R
import com.syvavia.presentation.checkin.CheckInPresentation

class NearbyLocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val locationType = itemView.findViewById<ImageView>(R.id.location_type_imageview)
    private val title = itemView.findViewById<TextView>(R.id.location_title_textview)
    private val distance = itemView.findViewById<TextView>(R.id.distance_textview)
    private val address = itemView.findViewById<TextView>(R.id.address_textview)

    fun bindView(data: NearbyLocationByDistance) {
        // Every provider other than OFFICE gets the map icon.
        val drawable = if (data.locationProvider == NearbyLocationProvider.OFFICE) {
            R.drawable.ic_checkio_office_location
        } else {
            R.drawable.ic_checkio_map_location
        }
        // Resolves the resource id chosen above through the row's context.
        locationType.setImageDrawable(itemView.context?.getDrawable(drawable))
        title.text = data.title
        distance.text = CheckInPresentation.getReadableDistance(data.distance)
        // Only exactly -1.0 hides the view. Any other value, including 0.0, stays visible with its
        // formatted text.
        distance.visibility = if (data.distance == -1.0) View.GONE else View.VISIBLE
        address.text = data.address
    }
}

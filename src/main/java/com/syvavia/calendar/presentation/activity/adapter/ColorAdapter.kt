/*
 * Lists a fixed array of event colours, each shown as a swatch tinted with its colour resource
 * beside its localized name, and reports the tapped colour to the listener. The array is never
 * changed here, so the item count and positions stay the same for the adapter's whole life.
 */
package com.syvavia.calendar.presentation.activity.adapter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.calendar.R
import com.syvavia.calendar.model.EventColor
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.ViewHolderListener

class ColorAdapter(
    private val colors: Array<EventColor>,
    private val listener: ViewHolderListener<EventColor>
) : RecyclerView.Adapter<ColorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        return ColorViewHolder(View.inflate(parent.context, R.layout.view_holder_color, null))
    }

    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val color = ContextCompat.getColor(holder.imageView.context, colors[position].colorRes)
        holder.imageView.backgroundTintList = ColorStateList.valueOf(color)
        holder.textView.text = holder.textView.context.getString(colors[position].nameRes)

        // The listener captures this bind's position; because the array is fixed, that index still
        // names the same colour when the row is tapped.
        holder.itemView.setOnClickListener {
            listener.onSelected(colors[position])
        }
    }
}

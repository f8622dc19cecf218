/*
 * Holds the swatch image and name text of one colour row, looked up once per holder; ColorAdapter
 * tints the image's background and sets the text.
 */
package com.syvavia.calendar.presentation.activity.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.calendar.R

class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val imageView = itemView.findViewById<ImageView>(R.id.view_holder_color_image_view)
    val textView = itemView.findViewById<TextView>(R.id.view_holder_color_text_view)
}

/*
 * Holds the two image views of one dot list item, found by id when the holder is constructed.
 */
package com.syvavia.calendar.presentation.fragment.adapter.viewholder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.calendar.R

class DotViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val dot: ImageView = view.findViewById(R.id.view_holder_dot)
    val more: ImageView = view.findViewById(R.id.view_holder_more)
}

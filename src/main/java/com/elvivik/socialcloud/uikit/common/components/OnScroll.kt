package com.elvivik.socialcloud.uikit.common.components

import androidx.recyclerview.widget.RecyclerView

/** A list's scroll, as a data binding layout hands it on (see setOnRVScroll). */
interface OnScroll {
    fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
}

/** A change of a list's scroll state (idle, dragging, settling). */
interface OnScrollStateChanged {
    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
}

/*
 * Returns the RecyclerView's layout manager if it is linear, otherwise null.
 */
package com.syvavia.common.extension

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.linearLayoutManager() = layoutManager as? LinearLayoutManager

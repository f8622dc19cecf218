/*
 * Lets layouts bind a "data" attribute, passing its value to the RecyclerView's adapter.
 */
package com.syvavia.presentation.extensions.recyclerview

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.presentation.view.recyclerview.RecyclerViewBindableAdapter

@Suppress("UNCHECKED_CAST")
@BindingAdapter("data")
fun <T> setRecyclerViewProperties(recyclerView: RecyclerView, data: T) {
    recyclerView.adapter.let {
        // Any other adapter, or none, leaves the value unused.
        if (it is RecyclerViewBindableAdapter<*>){
            (it as RecyclerViewBindableAdapter<T>).setData(data)
        }
    }
}

package com.syvavia.common.recycler

import android.view.View

/**
 * Represents a view to be rendered in a Common Recycler View
 */
abstract class CommonRecyclerRenderer(val itemClass: Class<*>,
                                      val resource: Int,
                                      private val viewHolderClass: Class<out CommonRecyclerViewHolder>) {

    /**
     * Creates a view holder used to bind this view.
     */
    fun createHolder(view: View): CommonRecyclerViewHolder {
        // Every holder class must declare a constructor taking exactly one View; otherwise this
        // throws at runtime.
        return viewHolderClass
            .getDeclaredConstructor(View::class.java)
            .newInstance(view)
    }
}

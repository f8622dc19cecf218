/*
 * Exposes a ThreadDB list to the renderer adapter by size and position.
 */
package com.syvavia.messageforwarding.view.adapter

import com.syvavia.Models.ThreadDB
import com.syvavia.common.model.BaseAdapteeCollection

class TargetThreadCollection(val collection: ArrayList<ThreadDB>) : BaseAdapteeCollection<ThreadDB>() {

    override fun size(): Int = collection.size
    override fun get(position: Int): ThreadDB = collection[position]
    /**
     * Replaces the contents in place; the argument must be another list, since clear runs first.
     */
    fun updateData(collection: ArrayList<ThreadDB>) {
        this.collection.clear()
        this.collection.addAll(collection)
    }
}

/*
 * Holds a flat list of photo subcomponents for an adapter. clearAndAddItem copies entries without
 * any filtering. calculateDiff compares the stored list with a new one through
 * ImageComponentDiffCallback, so it must run before clearAndAddItem replaces the stored entries.
 */
package com.syvavia.card.collection

import androidx.recyclerview.widget.DiffUtil
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.util.diffutil.ImageComponentDiffCallback
import com.syvavia.common.model.BaseAdapteeCollection

class ImageComponentCollection : BaseAdapteeCollection<ComponentDB>() {
    private val subComponents = ArrayList<ComponentDB>()

    override fun size(): Int = subComponents.size

    override fun get(index: Int): ComponentDB = subComponents[index]

    fun clearAndAddItem(subComponents: List<ComponentDB>) {
        this.subComponents.clear()
        this.subComponents.addAll(subComponents)
    }

    fun calculateDiff(newSubComponents: List<ComponentDB>): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(
            ImageComponentDiffCallback(subComponents, newSubComponents)
        )
    }


}

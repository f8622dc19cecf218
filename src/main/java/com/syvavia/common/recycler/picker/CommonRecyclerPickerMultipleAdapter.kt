package com.syvavia.common.recycler.picker

import com.syvavia.common.api.IdentifiableEntity
import com.syvavia.common.recycler.CommonRecyclerRenderer
import com.syvavia.common.recycler.CommonRecyclerViewHolder

/**
 * Extended generic picker adapter. Collect selected items
 *
 * **/
abstract class CommonRecyclerPickerMultipleAdapter<T : IdentifiableEntity>(
        renderers: List<CommonRecyclerRenderer>
) : CommonRecyclerPickerAdapter<T>(renderers) {

    var selectedItems: MutableList<T> = mutableListOf()
        get() {
            return field
        }
        set(value) {
            field = value
        }

    /**
     * A recycled checkbox is set from the selection before it is rendered, with its old callback
     * dropped first so that setting it reports no click.
     */
    override fun onBindViewHolder(holder: CommonRecyclerViewHolder, position: Int) {
        (holder as? CommonRecyclerPickerViewHolder)?.getCheckBox()?.apply {
            setOnCheckedChangeListener(null)
            isChecked = selectedItems.contains(items[position])
        }
        super.onBindViewHolder(holder, position)
    }

    /**
     * Adding on check and removing on uncheck keeps the list in step with the checkboxes. Checking
     * the same item twice adds it twice; remove takes out only one match.
     */
    override fun onCheckboxClicked(position: Int, isChecked: Boolean) {
        if (isChecked) {
            selectedItems.add(items[position])
        } else {
            selectedItems.remove(items[position])
        }
    }
}

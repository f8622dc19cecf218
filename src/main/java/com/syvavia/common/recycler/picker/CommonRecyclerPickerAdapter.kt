package com.syvavia.common.recycler.picker

import com.syvavia.common.api.IdentifiableEntity
import com.syvavia.common.recycler.CommonRecyclerAdapter
import com.syvavia.common.recycler.CommonRecyclerRenderer
import com.syvavia.common.recycler.CommonRecyclerViewHolder

/**
 * Adapter class for select or pick one or multiple items
 *
 * The adapter covered with information and checkboxes. User can select one or multiple items up to use case.
 *
 * **/

abstract class CommonRecyclerPickerAdapter<T : IdentifiableEntity>(
        renderers: List<CommonRecyclerRenderer>
) : CommonRecyclerAdapter<T>(renderers), CommonRecyclerPickerViewHolder.Listener {

    /**
     * Every bind sets the listener again and replaces the checkbox callback, so a recycled holder
     * reports the position it is now showing.
     */
    override fun onBindViewHolder(holder: CommonRecyclerViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as? CommonRecyclerPickerViewHolder)?.apply {
            checkBoxListener = this@CommonRecyclerPickerAdapter
            // This only sets the listener. The checked state is not set here;
            // CommonRecyclerPickerMultipleAdapter sets it from its selection before this runs.
            renderCheckbox(position)
        }
    }
}

package com.syvavia.common.recycler.picker

import android.view.View
import android.widget.CheckBox
import com.syvavia.common.recycler.CommonRecyclerViewHolder

/**
 * Generic Picker View Holder with checkboxes
 *
 * **/
abstract class CommonRecyclerPickerViewHolder(view: View) : CommonRecyclerViewHolder(view) {

    internal var checkBoxListener: Listener? = null

    /**
     * The callback reports the holder's current adapter position and is replaced on each bind.
     */
    fun renderCheckbox(position: Int) {
        getCheckBox().setOnCheckedChangeListener { _, isChecked ->
            checkBoxListener?.onCheckboxClicked(adapterPosition, isChecked)
        }
    }

    abstract fun getCheckBox(): CheckBox

    interface Listener {
        fun onCheckboxClicked(position: Int, isChecked: Boolean)
    }

}

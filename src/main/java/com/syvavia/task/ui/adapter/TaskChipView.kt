/*
 * Compound chip view that inflates view_task_chip into itself from every constructor, so XML and
 * code creation give the same children. Callers then set only the parts they need, in any order.
 * The icon and the text stay as the layout defines them until their setter runs, which makes the
 * part visible and tints it with the given colour through Colorizer. The view keeps no state apart
 * from its children.
 */
package com.syvavia.task.ui.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.syvavia.colorizer.Colorizer
import com.syvavia.eko.R
import com.syvavia.eko.Utils.ColorFilters
import kotlinx.android.synthetic.main.view_task_chip.view.*

class TaskChipView : LinearLayout {

    constructor(context: Context): super(context){
        inflate(context,R.layout.view_task_chip,this)
    }

    constructor(context: Context, attrs : AttributeSet?): super(context,attrs){
        inflate(context,R.layout.view_task_chip,this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context,attrs,defStyleAttr){
        inflate(context,R.layout.view_task_chip,this)
    }

    fun setIcon(icon: Int, color: Int) {
        view_task_chip_icon.visibility = View.VISIBLE
        view_task_chip_icon.setImageResource(icon)
        Colorizer.apply(color).toColorFilter().on(view_task_chip_icon)
    }

    fun setText(text: String, color: Int) {
        view_task_chip_text.visibility = View.VISIBLE
        view_task_chip_text.text = text
        Colorizer.apply(color).toTextColor().on(view_task_chip_text)
    }

    fun setChipColor(color: Int){
        // Applies the filter to the background of the inner view_task_chip child, not to this
        // LinearLayout's own background.
        view_task_chip.background.colorFilter = ColorFilters.CustomeColorInt(color)
    }

    fun setRemoveButtonVisibility(visibility: Int){
        // Takes View.VISIBLE, View.INVISIBLE or View.GONE.
        view_task_chip_remove.visibility = visibility
    }

    fun setOnRemoveClickListener(listener: View.OnClickListener) {
        // Replaces any listener set before.
        view_task_chip_remove.setOnClickListener(listener)
    }
}

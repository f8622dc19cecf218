/*
 * Compound view that shows a "select all" checkbox inside a tappable row. A tap anywhere on the
 * row flips the checkbox and then reports its new state to the listener, if one has been
 * registered. Callers can also set or read the state directly, and those calls do not notify the
 * listener.
 */
package com.syvavia.workflow.presentation.util

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat

import com.syvavia.workflow.R

class SelectAllCheckBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // the findViewById lookups in setup and the accessors depend on.
        LayoutInflater.from(context).inflate(R.layout.select_all_checkbox_view, this, true)
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        // The safe call means no click handling is installed if the layout lacks the row id; the
        // toggle runs before the callback, so the listener sees the new state.
        this.findViewById<ConstraintLayout>(R.id.select_all_checkbox_constraint_layout)?.setOnClickListener {
            this.findViewById<CheckBox>(R.id.select_all_checkbox).isChecked =
                !this.findViewById<CheckBox>(R.id.select_all_checkbox).isChecked
            listener?.selectAllViewClicked(this.findViewById<CheckBox>(R.id.select_all_checkbox).isChecked)
        }
    }

    private fun setCheckBoxColor(checkbox: CheckBox, checkedColor: Int) {
        val unCheckedColor = ContextCompat.getColor(context, R.color.inactive_color)
        // ColorStateList picks the first state set that matches, so the checked entry must come
        // before the empty set, which matches every state and supplies the inactive colour.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            ),
            intArrayOf(
                checkedColor,
                unCheckedColor
            )
        )
        CompoundButtonCompat.setButtonTintList(checkbox, colorStateList)
    }

    interface SelectAllCheckBoxViewListener {
        fun selectAllViewClicked(isClicked: Boolean)
    }

    /**
     * Stays null until setListener is called, and taps made before then only toggle the checkbox.
     */
    private var listener: SelectAllCheckBoxViewListener? = null

    fun setListener(listener: SelectAllCheckBoxViewListener) {
        this.listener = listener
    }

    /**
     * Changes the state without going through the row's click handler, so the listener is not
     * called.
     */
    fun setCheckbox(isClicked: Boolean) {
        this.findViewById<CheckBox>(R.id.select_all_checkbox).isChecked = isClicked
    }

    fun isCheckboxChecked() = this.findViewById<CheckBox>(R.id.select_all_checkbox).isChecked
}

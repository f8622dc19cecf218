/*
 * Wraps a CheckBox and a progress indicator from one inflated layout in a FrameLayout, so a task
 * row can show either a tick box or a spinner in the same spot. Each constructor that takes
 * attributes reads them first, then inflates the layout, then tints the box. Callers then drive
 * the view through setChecked, which also swaps the button drawable, and through showProgressBar.
 */
package com.syvavia.task.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout

import androidx.core.widget.CompoundButtonCompat

import com.syvavia.eko.R
import com.syvavia.util.Colors

import kotlinx.android.synthetic.main.view_check_box_task.view.*

class CheckBoxTaskView : FrameLayout {

    // Read from index 0 of the EkoCheckBoxView styleable and stays 0 when that attribute is
    // absent; the one-argument constructor skips initAttributes, so it stays 0 there too.
    private var colorTint : Int = 0

    constructor(context : Context) : super(context) {
        initInflate()
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs, 0, 0)
        initInflate()
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs, defStyleAttr, 0)
        initInflate()
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initAttributes(attrs, defStyleAttr, defStyleRes)
        initInflate()
        initView()
    }

    private fun initInflate() {
        // Attaching to this as root makes check_box and progress children of this frame, where the
        // synthetic accessors look them up, so initView must run after this call.
        inflate(context, R.layout.view_check_box_task, this)
    }

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.EkoCheckBoxView,
            defStyleAttr,
            defStyleRes
        ).apply {
            // recycle sits in finally so the TypedArray goes back to the pool even if getColor
            // throws.
            try {
                colorTint = getColor(0, 0)
            } finally {
                recycle()
            }
        }
    }

    private fun initView() {
        CompoundButtonCompat.setButtonTintList(check_box, ColorStateList.valueOf(Colors.action()))
    }

    fun isChecked(): Boolean {
        return check_box.isChecked
    }

    // The drawable is swapped before the checked state is set; only this method swaps it, so
    // toggling the box obtained from getCheckBox changes its state but leaves the drawable as it
    // was.
    fun setChecked(checked : Boolean) {
        setViewCheckBox(checked)
        check_box.isChecked = checked
    }

    fun showProgressBar(show: Boolean) {
        // INVISIBLE rather than GONE keeps the space of both views, so the row does not change
        // size; clicks on the frame stay off while the spinner shows.
        isClickable = !show
        progress.visibility = if (show) View.VISIBLE else View.INVISIBLE
        check_box.visibility = if (show) View.INVISIBLE else View.VISIBLE
    }

    fun getCheckBox(): CheckBox {
        return check_box
    }

    private fun setViewCheckBox(isChecked: Boolean){
        if (isChecked){
            check_box.setButtonDrawable(R.drawable.ic_task_checkbox)
        }else{
            check_box.setButtonDrawable(R.drawable.ic_task_uncheckbox)
        }
    }
}

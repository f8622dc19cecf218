package com.syvavia.workflow.presentation.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.widget.Toolbar
import com.syvavia.workflow.presentation.util.ColorFilters

/**
 * The toolbar of the workflow screens: a Toolbar that can tint its navigation and menu icons in
 * its title colour, so icons set from code match the text.
 */
open class WorkflowToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    private var titleColor: Int = android.graphics.Color.BLACK

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.Toolbar, defStyleAttr, 0)
        titleColor = a.getColor(R.styleable.Toolbar_titleTextColor, titleColor)
        a.recycle()
    }

    override fun setTitleTextColor(color: Int) {
        super.setTitleTextColor(color)
        titleColor = color
    }

    /** Tints the navigation icon, the overflow icon and each menu icon in the title colour. */
    fun colorizeIcons() {
        val filter = ColorFilters.CustomeColorInt(titleColor)
        navigationIcon?.mutate()?.colorFilter = filter
        overflowIcon?.mutate()?.colorFilter = filter
        for (i in 0 until menu.size()) {
            menu.getItem(i).icon?.mutate()?.colorFilter = filter
        }
    }
}

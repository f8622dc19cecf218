/*
 * A LinearLayout that inflates its own layout when constructed and shows one line of text; the tag
 * adapter in this package fills it with the "+N" overflow count.
 */
package com.syvavia.workflow.presentation.customview.usertag

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.syvavia.workflow.R

class MoreTagItemView : LinearLayout {


    private var titleTextView: TextView? = null

    constructor(context: Context) : super(context) {
        init()
    }

    protected constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    protected constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {

        init()
    }

    protected constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {

        init()
    }

    fun setTitleTextView(text: String) {
        titleTextView?.text = text
    }

    private fun init() {
        val view = View.inflate(context, R.layout.view_more_tag_item_view, this)
        // Inflating with this as root attaches the children to this view; if the id is missing,
        // the field stays null and setTitleTextView does nothing.
        titleTextView = view.findViewById(R.id.more_tag_title_textview) as TextView?
    }
}

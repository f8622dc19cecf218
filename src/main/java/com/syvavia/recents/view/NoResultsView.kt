/*
 * A LinearLayout that inflates the no-results layout into itself when created and exposes its icon
 * and message views so callers can fill them in.
 */
package com.syvavia.recents.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syvavia.eko.R

class NoResultsView : LinearLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
    ) : super(context, attributeSet, defStyle)

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int,
        defStyleRes: Int
    ) : super(context, attributeSet, defStyle, defStyleRes)

    /**
     * Runs for either constructor after the superclass call, attaching the inflated children
     * directly to this view.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_no_results, this, true)
    }

    /**
     * The views are looked up on every call, not cached.
     */
    fun icon(): ImageView = findViewById(R.id.no_results_icon)

    fun message(): TextView = findViewById(R.id.no_results_message)
}

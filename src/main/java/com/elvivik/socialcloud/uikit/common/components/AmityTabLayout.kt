/*
 * Inflates amity_tab_layout into this frame as the view is built and exposes its binding to
 * callers.
 */
package com.elvivik.socialcloud.uikit.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elvivik.socialcloud.uikit.common.databinding.AmityTabLayoutBinding

/** Tabs over a ViewPager2 (amity_tab_layout). */
class AmityTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached at once, so the binding's views exist before any caller reaches them.
     */
    val binding = AmityTabLayoutBinding.inflate(LayoutInflater.from(context), this, true)
}

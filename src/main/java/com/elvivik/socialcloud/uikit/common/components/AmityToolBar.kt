package com.elvivik.socialcloud.uikit.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elvivik.socialcloud.uikit.common.databinding.AmityToolbarBinding

/** The UI kit's toolbar (amity_toolbar): a left icon and title, a right action. */
class AmityToolBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = AmityToolbarBinding.inflate(LayoutInflater.from(context), this, true)
}

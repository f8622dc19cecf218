package com.elvivik.socialcloud.uikit.common.common.views.text

import android.content.Context
import android.util.AttributeSet

/** The UI kit's text view for post and comment bodies. */
class AmityExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AmityTextView(context, attrs, defStyleAttr)

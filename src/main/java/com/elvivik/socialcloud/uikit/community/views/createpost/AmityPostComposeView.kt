package com.elvivik.socialcloud.uikit.community.views.createpost

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The field in which a post's text is written (a post, a poll's question, a live stream's description). */
class AmityPostComposeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr)

package com.elvivik.socialcloud.uikit.community.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The bar under a post's details that holds the comment being written. */
class AmityCommentComposeBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)

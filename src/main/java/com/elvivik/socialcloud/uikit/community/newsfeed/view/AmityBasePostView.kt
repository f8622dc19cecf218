package com.elvivik.socialcloud.uikit.community.newsfeed.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A post's row in the kit's lists: header, content and footer stacked. */
class AmityBasePostView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)

package com.elvivik.socialcloud.uikit.community.views.newsfeed

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** One comment of a post, above its replies in the full comment row. */
class AmityPostCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)

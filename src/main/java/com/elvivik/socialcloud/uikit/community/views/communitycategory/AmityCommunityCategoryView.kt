package com.elvivik.socialcloud.uikit.community.views.communitycategory

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** One community category in the category picker's rows, beside its check box. */
class AmityCommunityCategoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)

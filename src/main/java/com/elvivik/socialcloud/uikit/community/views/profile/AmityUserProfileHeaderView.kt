package com.elvivik.socialcloud.uikit.community.views.profile

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The head of a user's profile page, above the user's feed. */
class AmityUserProfileHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)

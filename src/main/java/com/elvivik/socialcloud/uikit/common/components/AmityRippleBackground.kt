package com.elvivik.socialcloud.uikit.common.components

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The backdrop behind the audio recorder's record button (amity_view_audio_recorder). */
class AmityRippleBackground @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)

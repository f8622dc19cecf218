/*
 * Inflates amity_component_avatar into this frame as the view is built and exposes the binding,
 * through which callers reach the avatar's views.
 */
package com.elvivik.socialcloud.uikit.common.common.views.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.elvivik.socialcloud.uikit.common.R
import com.elvivik.socialcloud.uikit.common.databinding.AmityComponentAvatarBinding

/** A round avatar: the amity_component_avatar image on the primary colour's shade. */
class AmityAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this frame at once makes the layout its child during construction, so the
     * binding is ready as soon as the view exists.
     */
    val binding: AmityComponentAvatarBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.amity_component_avatar, this, true
    )
}

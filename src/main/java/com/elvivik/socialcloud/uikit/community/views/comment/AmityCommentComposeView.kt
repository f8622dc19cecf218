package com.elvivik.socialcloud.uikit.community.views.comment

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The field in which a comment or a reply is written; its layouts colour it through the binding adapters. */
class AmityCommentComposeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr)

package com.syvavia.amityui.components.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The social cloud screens' main action button (layout_create_topic_bottom_sheet_dialog's create
 * button, which CreateTopicBottomSheetDialogFragment reads as a Button).
 */
class AmityPrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr)

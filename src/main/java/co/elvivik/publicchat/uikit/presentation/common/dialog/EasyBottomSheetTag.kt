/*
 * Describes a colored label for a menu item. textColor and backgroundColor are color resource ids,
 * and isVisible defaults to false.
 */
package co.elvivik.publicchat.uikit.presentation.common.dialog

import androidx.annotation.ColorRes
import co.elvivik.publicchat.uikit.R

data class EasyBottomSheetTag(
    val tagName: String,
    @ColorRes val textColor: Int = R.color.white,
    @ColorRes val backgroundColor: Int = R.color.black,
    val isVisible: Boolean = false
)

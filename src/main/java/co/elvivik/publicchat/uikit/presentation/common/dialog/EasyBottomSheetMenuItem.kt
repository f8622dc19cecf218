/*
 * Describes one bottom sheet row: title and subtitle text and colors, an optional icon, fallback
 * icon and tag, the checked and unread flags, and the action to run. The three preset subclasses
 * set only the title string. They use a black title and a light gray subtitle. Custom exposes
 * every property and uses the same color defaults. Each color is resolved from the Context when
 * the item is built, so items hold ARGB values rather than resource ids.
 */
package co.elvivik.publicchat.uikit.presentation.common.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import co.elvivik.publicchat.uikit.R

sealed class EasyBottomSheetMenuItem(
    val title: String,
    val subtitleText: String? = null,
    val titleColor: Int,
    val subtitleColor: Int,
    val icon: Drawable? = null,
    val isIconBgVisible: Boolean = true,
    val fallbackIcon: EasyBottomSheetFallbackIcon? = null,
    val tag: EasyBottomSheetTag? = null,
    val isCheck: Boolean = false,
    val callback: () -> Unit,
    val isClickable: Boolean? = null,
    val isUnread: Boolean = false
) {

    /**
     * The Context is used only at construction, to look up the localized title and the two colors.
     * The item keeps no reference to it.
     */
    class CameraMenuItem(context: Context, callback: () -> Unit) : EasyBottomSheetMenuItem(
        title = context.getString(R.string.chatkit_bottom_sheet_menu_camera),
        titleColor = ContextCompat.getColor(context, android.R.color.black),
        subtitleColor = ContextCompat.getColor(context, R.color.chatkit_light_gray_text_color),
        callback = callback
    )

    class GalleryMenuItem(context: Context, callback: () -> Unit) : EasyBottomSheetMenuItem(
        title = context.getString(R.string.chatkit_bottom_sheet_menu_gallery),
        titleColor = ContextCompat.getColor(context, android.R.color.black),
        subtitleColor = ContextCompat.getColor(context, R.color.chatkit_light_gray_text_color),
        callback = callback
    )

    class RemoveMemberMenuItem(context: Context, callback: () -> Unit) : EasyBottomSheetMenuItem(
        title = context.getString(R.string.chatkit_bottom_sheet_menu_remove_from_channel),
        titleColor = ContextCompat.getColor(context, android.R.color.black),
        subtitleColor = ContextCompat.getColor(context, R.color.chatkit_light_gray_text_color),
        callback = callback
    )

    /**
     * titleColor and subtitleColor defaults are looked up from context only when the caller leaves
     * them out. The title is passed by position and every other property by name.
     */
    class Custom(context: Context,
                 title: String,
                 subtitleText: String? = null,
                 titleColor: Int = ContextCompat.getColor(context, android.R.color.black),
                 subtitleColor: Int = ContextCompat.getColor(context, R.color.chatkit_light_gray_text_color),
                 icon: Drawable? = null,
                 isIconBgVisible: Boolean = true,
                 fallbackIcon: EasyBottomSheetFallbackIcon? = null,
                 tag: EasyBottomSheetTag? = null,
                 isCheck: Boolean = false,
                 callback: () -> Unit,
                 isClickable: Boolean? = null,
                 isUnread: Boolean = false
    ) : EasyBottomSheetMenuItem(title, subtitleText = subtitleText, titleColor = titleColor, subtitleColor = subtitleColor, icon = icon, isIconBgVisible = isIconBgVisible, fallbackIcon=fallbackIcon, tag=tag, isCheck=isCheck, callback = callback, isClickable=isClickable, isUnread = isUnread)
}

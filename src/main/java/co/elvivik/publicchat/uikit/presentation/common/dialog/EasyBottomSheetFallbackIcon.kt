/*
 * Defines three other ways a menu item can describe its icon through fallbackIcon: an avatar URL,
 * a logo URL with a background, or a name with colors and a filter flag.
 */
package co.elvivik.publicchat.uikit.presentation.common.dialog

import co.elvivik.publicchat.uikit.R

/**
 * Supported fallback icons for Easy Bottom Sheet menu items.
 */
sealed class EasyBottomSheetFallbackIcon {

    class Avatar(val url: String) : EasyBottomSheetFallbackIcon() {

    }

    /**
     * backgroundColor defaults to a color resource id, not a resolved ARGB value.
     */
    class Logo(val url: String, val backgroundColor: Int = R.color.white) : EasyBottomSheetFallbackIcon() {
    }

    class Letter(val name: String, val themeColor: String?, val actionColor: String?, val isApplyFilter: Boolean) : EasyBottomSheetFallbackIcon() {

    }
}

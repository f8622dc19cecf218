/*
 * Banner layout kinds, each paired with its lowercase string value.
 */
package com.syvavia.presentation.home.recent.banner

enum class BannerLayout(val value: String) {
    DEFAULT("default"),
    IMAGE("image")
}

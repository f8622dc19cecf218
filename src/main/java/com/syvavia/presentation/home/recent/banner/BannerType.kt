/*
 * Banner kinds, url or content, each with its string value.
 */
package com.syvavia.presentation.home.recent.banner

enum class BannerType(val value: String) {
    URL("url"),
    CONTENT("content")
}

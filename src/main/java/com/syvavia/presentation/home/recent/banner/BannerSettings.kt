/*
 * Holds one constant: the JSON field name used for banners.
 */
package com.syvavia.presentation.home.recent.banner

object BannerSettings {
    val jsonFieldName = "bannerLastModified"
}

/*
 * Pulls a package id out of a URL by splitting it on ';' and finding the "package=" segment.
 */
package com.syvavia.webview.view

object UrlTools {

    fun extractPackageId(url: String): String? = url.split(UrlParamDelimiter.COMMA.delimiterChar)
            .firstOrNull {
                it.startsWith(UrlParamPrefix.PACKAGE.key())
            }
            ?.replace(UrlParamPrefix.PACKAGE.key(), "")
}

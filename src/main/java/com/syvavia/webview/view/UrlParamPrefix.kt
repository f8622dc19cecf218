/*
 * Builds parameter keys from constant names, so PACKAGE.key() gives "package=".
 */
package com.syvavia.webview.view

enum class UrlParamPrefix {
    PACKAGE;

    fun key() = name.lowercase() + "="
}

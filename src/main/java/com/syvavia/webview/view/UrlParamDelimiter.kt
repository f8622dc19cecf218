/*
 * Holds the separator character that UrlTools splits URL parameters on.
 */
package com.syvavia.webview.view

enum class UrlParamDelimiter(val delimiterChar: Char) {
    COMMA(delimiterChar = ';'),
}

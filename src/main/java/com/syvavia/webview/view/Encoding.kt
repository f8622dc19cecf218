/*
 * Lists text encodings by their identifier string; only UTF-8 is defined.
 */
package com.syvavia.webview.view

enum class Encoding(val id: String) {
    UTF_8(id = "utf-8"),
}

/*
 * Maps URL prefixes to what happens when such a URL is met. Each constant pairs a prefix string
 * with an action that takes a Context and the full URL. HTTP, HTTPS and LOGIN do nothing, while
 * the others take a package id from the URL and hand the URL to Apps to open.
 */
package com.syvavia.webview.client

import android.content.Context
import android.net.Uri
import com.syvavia.Models.Apps
import com.syvavia.webview.view.UrlTools

enum class EkoWebViewClientPrefix(
        val prefix: String,
        val action: (context: Context, fullUrl: String) -> Unit,
) {
    HTTP("http://", { _, _ -> }),
    HTTPS("https://", { _, _ -> }),
    REDIRECTION("eko://redirect?url=",
            { context, fullUrl ->
                val id = UrlTools.extractPackageId(fullUrl)
                val uri = Uri.parse(fullUrl.replace(REDIRECTION.prefix, ""))
                Apps.open(context = context, appPackageId = id, intentUri = uri)
            }),
    LOGIN("eko://login", { _, _ -> }),
    VROOM("intent://vroom.truevirtualworld.com",
            { context, fullUrl ->
                val id = UrlTools.extractPackageId(fullUrl)
                // Unlike the other actions, this one passes the full URL as a string rather than a
                // parsed Uri.
                Apps.openVRoom(context = context, appPackageId = id, intentUrl = fullUrl)
            }),
    INTENT("intent://", { context, fullUrl ->
        val id = UrlTools.extractPackageId(fullUrl)
        val uri = Uri.parse(fullUrl)
        Apps.open(context = context, appPackageId = id, intentUri = uri)
    }),
}

/*
 * A clickable URL span that, when tapped, opens its link through CustomTabsHelper using the tapped
 * view's context, with surrounding whitespace trimmed.
 */
package com.syvavia.thread_

import android.annotation.SuppressLint
import android.os.Parcel
import android.text.style.URLSpan
import android.view.View

@SuppressLint("ParcelCreator")
class CustomTabsURLSpan : URLSpan {
    constructor(url: String) : super(url)
    constructor(src: Parcel) : super(src)

    override fun onClick(widget: View) {
        val context = widget.context
        CustomTabsHelper.openURL(context,url.trim())
    }
}

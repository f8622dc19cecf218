/*
 * Callback interface through which a tapped quick-reply menu item is reported.
 */
package com.syvavia.thread_.renderer.quickreplymenu

internal interface QuickReplyItemListener {

    fun onItemClick(item: QuickReplyMenuItem)
}

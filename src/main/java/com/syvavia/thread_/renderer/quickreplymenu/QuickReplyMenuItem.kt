/*
 * Holds one quick-reply entry's display text, type and value as read-only properties.
 */
package com.syvavia.thread_.renderer.quickreplymenu

class QuickReplyMenuItem(
    val text: String,
    val type: String,
    val value: String
)

/*
 * Bucket name shared by the query receiver and the results observer.
 */
package com.syvavia.presentation.chatroom.view.compose.mention

object ComposeViewMentionsProperties {
    const val NAME = "mentions"
}

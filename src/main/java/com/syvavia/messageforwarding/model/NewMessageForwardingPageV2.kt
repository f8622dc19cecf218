/*
 * Same page set minus the workspace page; each entry keeps its title string resource.
 */
package com.syvavia.messageforwarding.model

import com.syvavia.eko.R

enum class NewMessageForwardingPageV2(val title: Int) {

    DIRECT_CHATS_PAGE(R.string.message_forwarding_direct_chats),

    GROUP_CHATS_PAGE(R.string.message_forwarding_group_chats),

}

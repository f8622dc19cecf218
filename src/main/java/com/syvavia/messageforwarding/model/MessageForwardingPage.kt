/*
 * Lists the three forwarding pages, each holding a string resource id used as its title.
 */
package com.syvavia.messageforwarding.model

import com.syvavia.eko.R

enum class MessageForwardingPage(val title: Int) {

    DIRECT_CHATS_PAGE(R.string.message_forwarding_direct_chats),

    GROUP_CHATS_PAGE(R.string.message_forwarding_group_chats),

    WORKSPACE_CHATS_PAGE(R.string.message_forwarding_workspaces),

}

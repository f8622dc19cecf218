/*
 * Socket endpoints for pinning chats, unpinning them, listing pinned chats and requesting a VRoom
 * token; each constant carries its endpoint string.
 */
package com.syvavia.domain.group

import com.syvavia.service.socket.model.SocketAction

enum class GroupRequestEndpoint(override val endpoint: String) : SocketAction {
    PIN_CHAT("group.favoriteGroup"),
    UNPIN_CHAT("group.unfavoriteGroup"),
    GET_PINNED_CHATS("group.getFavoriteGroups"),
    GET_V_ROOM_TOKEN("v0/jitsi.getVRoomToken")
}

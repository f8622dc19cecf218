/*
 * Message event for a payload that no other message type matched.
 */
package com.syvavia.service.socket.event.message

class SocketUnknownEvent(payload: String) : SocketMessageEvent(payload)

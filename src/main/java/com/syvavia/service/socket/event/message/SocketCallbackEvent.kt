/*
 * Message event that carries a callback payload as a raw string.
 */
package com.syvavia.service.socket.event.message

class SocketCallbackEvent(payload: String) : SocketMessageEvent(payload)

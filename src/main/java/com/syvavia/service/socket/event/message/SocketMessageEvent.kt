/*
 * Base type for socket events that carry a raw string payload.
 */
package com.syvavia.service.socket.event.message

import com.syvavia.service.socket.event.SocketEvent

abstract class SocketMessageEvent(open val payload: String): SocketEvent

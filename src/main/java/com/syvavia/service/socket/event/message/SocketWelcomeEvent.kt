/*
 * Message event that carries the welcome payload received from the socket.
 */
package com.syvavia.service.socket.event.message

class SocketWelcomeEvent(payload: String): SocketMessageEvent(payload)

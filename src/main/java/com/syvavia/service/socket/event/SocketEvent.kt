/*
 * Marker type shared by all socket message and state events.
 */
package com.syvavia.service.socket.event

interface SocketEvent

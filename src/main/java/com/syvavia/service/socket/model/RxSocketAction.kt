/*
 * Socket action that just holds the endpoint name given at construction.
 */
package com.syvavia.service.socket.model

@Deprecated("legacy support, but maybe should be used?")
class RxSocketAction(override val endpoint: String) : SocketAction

/*
 * Holds the socket repository that the socket and push use cases share.
 */
package com.syvavia.core.domain.socket

import com.syvavia.core.model.socket.SocketRepository

import javax.inject.Inject

data class SocketDomain @Inject constructor(
    internal val repository: SocketRepository
)

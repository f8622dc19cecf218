/*
 * Wraps the RxSocketManager in a value type that Dagger can inject.
 */
package com.syvavia.core.service.rxsocket

import com.syvavia.service.socket.RxSocketManager

data class RxSocketProduct(
    val manager: RxSocketManager
)

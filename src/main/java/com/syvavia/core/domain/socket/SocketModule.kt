/*
 * Dagger module that brings in the SocketScope bindings when it is included.
 */
package com.syvavia.core.domain.socket

import com.syvavia.core.model.socket.SocketScope

import dagger.Module

@Module(
    includes = [
        SocketScope::class
    ]
)
class SocketModule

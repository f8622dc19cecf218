package com.elvivik.socialcloud.sdk.core

/**
 * The state of the SDK's connection to the server.
 */
enum class AmityConnectionState {
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    DISCONNECTED,
    FAILED,
    UNKNOWN
}

/*
 * Enumerates the two socket endpoints used for push-token registration, each holding its versioned
 * path string.
 */
package com.syvavia.core.model.socket

import com.syvavia.service.socket.model.SocketAction

enum class SocketEndpoint(override val endpoint: String) : SocketAction {
    REGISTER_DEVICE_FOR_PUSH_NOTIFICATIONS(
        endpoint = "v1/user.registerDevicePushNotification"
    ),
    REGISTER_DEVICE_FOR_MULTIPLE_NETWORK_PUSH_NOTIFICATIONS(
        endpoint = "v2/user.registerDevicePushNotification",
    )
}

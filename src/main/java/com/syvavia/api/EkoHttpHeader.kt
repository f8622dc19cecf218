package com.syvavia.api

import com.syvavia.core.model.socket.SocketHeader

/**
 * The device headers of the app's HTTP requests, under the same names as on the socket. The
 * access token is not held here: [EkoHttpHeaderProvider] adds it, so its value here is null.
 */
enum class EkoHttpHeader(val key: String) {
    DEVICE_TYPE(SocketHeader.DEVICE_TYPE.title),
    DEVICE_MODEL(SocketHeader.DEVICE_MODEL.title),
    DEVICE_NAME(SocketHeader.DEVICE_NAME.title),
    DEVICE_VERSION(SocketHeader.DEVICE_VERSION.title),
    DEVICE_ID(SocketHeader.DEVICE_ID.title),
    APP_ID(SocketHeader.APP_ID.title),
    TOKEN_HEADER(SocketHeader.ACCESS_TOKEN.title);

    val value: String?
        get() {
            val properties = EkoClientProperties()
            return when (this) {
                DEVICE_TYPE -> properties.deviceType()
                DEVICE_MODEL -> properties.deviceModel()
                DEVICE_NAME -> properties.deviceName()
                DEVICE_VERSION -> properties.deviceVersion()
                DEVICE_ID -> properties.deviceId()
                APP_ID -> properties.appId()
                TOKEN_HEADER -> null
            }
        }
}

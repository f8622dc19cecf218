/*
 * Lists keys for client, device and build metadata, each constant carrying as its title the string
 * that stands for it under SocketPropertyKey.
 */
package com.syvavia.core.model.socket

import com.syvavia.service.socket.SocketPropertyKey

enum class SocketHeader(override val title: String) : SocketPropertyKey {
    DEVICE_TYPE("deviceType"),
    DEVICE_MODEL("deviceModel"),
    DEVICE_VERSION("deviceVersion"),
    DEVICE_ID("deviceId"),
    DEVICE_NAME("deviceName"),
    API_VERSION("apiVersion"),
    APP_ID("appId"),
    DEVICE_LANGUAGE("deviceLanguage"),
    /**
     * Unlike the camel and snake case titles around it, this title uses the standard HTTP header
     * spelling.
     */
    HTTP_ACCEPT_LANGUAGE("Accept-Language"),
    LANGUAGE("language"),

    GIT_COMMIT_HASH("git_commit_hash"),
    GIT_BRANCH("git_branch"),
    REALM_VERSION("realm_version"),
    ANDROID_VERSION("android_version"),
    ANDROID_API("android_api"),

    DEVICE("device"),
    DEVICE_PRODUCT("device_product"),

    ACCESS_TOKEN("x-eko-access-token"),
    USER_ID("user_id"),
}

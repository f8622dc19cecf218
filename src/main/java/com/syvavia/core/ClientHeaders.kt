/*
 * Builds the map of headers that describe the client when it opens a connection. Each value is
 * read from ClientProperties on every call, so nothing is cached.
 */
package com.syvavia.core

import com.syvavia.core.model.socket.SocketHeader

object ClientHeaders {

  /**
   * accessToken defaults to an empty string, so the access-token header is always present, even if
   * its value is empty. USER_ID is always sent empty. The single language value is sent under
   * three header names: LANGUAGE, DEVICE_LANGUAGE and HTTP_ACCEPT_LANGUAGE.
   */
  fun of(clientProperties: ClientProperties, accessToken: String = ""): Map<String, String> {
    return mapOf(
      SocketHeader.DEVICE_TYPE.title to clientProperties.deviceType(),
      SocketHeader.DEVICE_MODEL.title to clientProperties.deviceModel(),
      SocketHeader.DEVICE_NAME.title to clientProperties.deviceName(),
      SocketHeader.DEVICE_VERSION.title to clientProperties.deviceVersion(),
      SocketHeader.DEVICE_ID.title to clientProperties.deviceId(),
      SocketHeader.DEVICE.title to clientProperties.device(),
      SocketHeader.DEVICE_PRODUCT.title to clientProperties.deviceProduct(),
      SocketHeader.APP_ID.title to clientProperties.appId(),
      SocketHeader.LANGUAGE.title to clientProperties.language(),
      SocketHeader.DEVICE_LANGUAGE.title to clientProperties.language(),
      SocketHeader.HTTP_ACCEPT_LANGUAGE.title to clientProperties.language(),
      SocketHeader.GIT_COMMIT_HASH.title to clientProperties.gitCommitHash(),
      SocketHeader.GIT_BRANCH.title to clientProperties.gitBranch(),
      SocketHeader.REALM_VERSION.title to clientProperties.realmVersion(),
      SocketHeader.ANDROID_VERSION.title to clientProperties.androidVersion(),
      SocketHeader.ANDROID_API.title to clientProperties.androidApi(),
      SocketHeader.ACCESS_TOKEN.title to accessToken,
      SocketHeader.USER_ID.title to "")
  }
}

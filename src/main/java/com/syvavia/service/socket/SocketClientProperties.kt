/*
 * Getters for app, device, push and build details about the client. Device name, device version,
 * push token and device are nullable and may be absent.
 */
package com.syvavia.service.socket

interface SocketClientProperties {
  fun appId(): String
  fun apiVersion(): String
  fun deviceId(): String
  fun language(): String
  fun androidApi(): String
  fun defaultHttpEndpoint(): String
  fun deviceName(): String?
  fun deviceType(): String
  fun deviceModel(): String
  fun deviceVersion(): String?
  fun deviceProduct(): String
  fun pushProvider(): String
  fun pushToken(): String?
  fun device(): String?
  fun androidVersion(): String
  fun realmVersion(): String
  fun gitCommitHash(): String
  fun gitBranch(): String
}

/*
 * Supplies the device, build, locale, push and networking details that the client reports about
 * itself. ClientHeaders turns most of them into headers. apiVersion, certificatePinner,
 * defaultHttpEndpoint, pushToken and pushProvider are not read there.
 */
package com.syvavia.core

import okhttp3.CertificatePinner

interface ClientProperties {

    fun deviceType(): String
    fun deviceModel(): String
    fun deviceName(): String
    fun deviceVersion(): String
    fun deviceId(): String
    fun device(): String
    fun deviceProduct(): String
    fun appId(): String
    fun language(): String
    fun apiVersion(): String

    fun realmVersion(): String

    fun gitCommitHash(): String
    fun gitBranch(): String
    fun certificatePinner(): CertificatePinner

    fun defaultHttpEndpoint(): String

    fun pushToken(): String
    fun pushProvider(): String

    fun androidApi(): String
    fun androidVersion(): String

}

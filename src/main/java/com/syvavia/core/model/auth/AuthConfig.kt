/*
 * Holds URL strings; each require accessor maps a null field to an empty string.
 */
package com.syvavia.core.model.auth

import com.syvavia.common.api.Entity

class AuthConfig() : Entity {

    var km: String? = ""
    var register: String? = ""
    var admin: String? = ""
    var http: String = ""

    fun requireKm() = km ?: ""

    fun requireRegister() = register ?: ""

    fun requireAdmin() = admin ?: ""

    fun socketAddress() =
        http.replace("https://", "wss://")
            .replace("http://", "ws://")
}

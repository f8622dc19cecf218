/*
 * Id and name parts of a user attached to a network.
 */
package com.syvavia.core.model.auth.network

data class AuthNetworkUser(
    var _id: String = "",

    val firstname: String?,

    var lastname: String?
)

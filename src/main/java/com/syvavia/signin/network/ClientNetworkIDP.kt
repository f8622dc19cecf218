/*
 * Pairs the single identity-provider constant with its string value.
 */
package com.syvavia.signin.network

enum class ClientNetworkIDP(val value: String) {
    TRUEVWORLD("truevworld")
}

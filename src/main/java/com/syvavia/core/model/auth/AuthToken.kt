/*
 * Holds an access token and a refresh token with their expiry values; accessTokenValid requires a
 * non-empty access token whose expiry is still ahead of the clock.
 */
package com.syvavia.core.model.auth

import com.syvavia.common.api.IdentifiableEntity

/**
 * Only _id is in the primary constructor, so equals, hashCode and copy use only _id, and copy
 * resets the token fields to their defaults.
 */
data class AuthToken(

    override var _id: String

    ) : IdentifiableEntity {

    var accessToken: String? = ""
    var accessTokenExpiresIn: Long? = 0
    var refreshToken: String? = ""
    var refreshTokenExpiresIn: Long? = 0

    constructor() : this("this_entity_has_no_id")

    fun requireAccessToken() = accessToken ?: ""

    fun requireAccessTokenExpiresIn() = accessTokenExpiresIn ?: 0

    fun requireRefreshToken() = refreshToken ?: ""

    fun requireTokenExpiresIn() = refreshTokenExpiresIn ?: 0

    fun accessTokenValid(): Boolean {
        return requireAccessToken().isNotEmpty() && !accessTokenExpired()
    }

    /**
     * The expiry is compared with currentTimeMillis, so it must be an absolute epoch time in
     * milliseconds; a null or 0 expiry always counts as expired.
     */
    private fun accessTokenExpired(): Boolean {
        return System.currentTimeMillis() > requireAccessTokenExpiresIn()
    }
}

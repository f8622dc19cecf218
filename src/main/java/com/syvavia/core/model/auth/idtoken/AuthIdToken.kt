/*
 * Holds one stored token record, with tokens, nonce, state and user, and checks whether it is
 * still usable.
 */
package com.syvavia.core.model.auth.idtoken

import com.syvavia.common.api.IdentifiableEntity

data class AuthIdToken(
        override var _id: String = "this_entity_has_no_id",
        var idToken: String? = "",
        var idTokenExpiresIn: Long? = 0,
        var nonce: String? = "",
        var state: String? = "",
        var accessToken: String? = "",
        var registrationToken: String? = "",
        var user: AuthUser? = null
) : IdentifiableEntity {

    /**
     * Returns true only if both tokens are non-empty and idTokenExpiresIn, read as epoch
     * milliseconds, is later than now. A null expiry counts as 0 and fails.
     */
    fun areTokensValid(): Boolean {
        return !idToken.isNullOrEmpty() &&
                !accessToken.isNullOrEmpty() &&
                (idTokenExpiresIn ?: 0L) > System.currentTimeMillis()
    }
}

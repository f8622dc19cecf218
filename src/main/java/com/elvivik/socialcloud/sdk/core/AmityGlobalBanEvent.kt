/*
 * Carries the id of the user a global ban applies to.
 */
package com.elvivik.socialcloud.sdk.core

data class AmityGlobalBanEvent(
    val userId: String
)

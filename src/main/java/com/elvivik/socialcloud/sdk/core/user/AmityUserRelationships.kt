/*
 * Hands out relationship objects for the current user or for a given user id.
 */
package com.elvivik.socialcloud.sdk.core.user

class AmityUserRelationships {

    fun me(): AmityMyUserRelationship {
        return AmityMyUserRelationship()
    }

    fun user(userId: String): AmityUserRelationship {
        return AmityUserRelationship(userId)
    }
}

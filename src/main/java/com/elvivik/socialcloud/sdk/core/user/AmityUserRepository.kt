/*
 * Entry point for user lookups: it returns query builders for listing and display-name search, a
 * stream for a single user, a flagger for reporting, and the relationships entry point, with each
 * call creating a fresh object.
 */
package com.elvivik.socialcloud.sdk.core.user

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.flag.AmityUserFlagger
import com.syvavia.ekosdk.internal.usecase.user.GetSingleUserUseCase

import io.reactivex.Flowable

class AmityUserRepository {

    fun getUsers(): AmityAllUsersQuery.Builder {
        return AmityAllUsersQuery.Builder()
    }

    fun searchUserByDisplayName(keyword: String): AmityUserSearchByDisplayName.Builder {
        return AmityUserSearchByDisplayName.Builder()
            .keyword(keyword)
    }

    fun getUser(userId: String): Flowable<AmityUser> {
        return GetSingleUserUseCase().execute(userId)
    }

    /**
     * Reads the current user id at the moment of the call and reuses getUser with it.
     */
    fun getCurrentUser(): Flowable<AmityUser> {
        return getUser(AmityCoreClient.getUserId())
    }

    fun report(userId: String): AmityUserFlagger {
        return AmityUserFlagger(userId)
    }

    fun relationship(): AmityUserRelationships {
        return AmityUserRelationships()
    }
}

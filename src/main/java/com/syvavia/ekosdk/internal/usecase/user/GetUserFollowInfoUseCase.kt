/*
 * Returns the repository's follow info stream for the given user id unchanged, with no filter or
 * scheduler added.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.user.AmityUserFollowInfo
import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Flowable

internal class GetUserFollowInfoUseCase {

    fun execute(userId: String): Flowable<AmityUserFollowInfo> {

        return UserRepository().getUserFollowInfo(userId)

    }

}

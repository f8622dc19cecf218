/*
 * Returns UserRepository.getMyFollowInfo as is; no user id is passed since the repository call
 * takes none.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.user.AmityMyFollowInfo
import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Flowable

internal class GetMyFollowInfoUseCase {

    fun execute(): Flowable<AmityMyFollowInfo> {

        return UserRepository().getMyFollowInfo()

    }

}

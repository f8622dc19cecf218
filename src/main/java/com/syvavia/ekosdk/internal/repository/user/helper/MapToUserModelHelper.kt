package com.syvavia.ekosdk.internal.repository.user.helper

import androidx.arch.core.util.Function
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.UserEntity

/**
 * Maps stored users of a paged list to the public model.
 */
internal class MapToUserModelHelper : Function<UserEntity, AmityUser> {
    override fun apply(input: UserEntity): AmityUser = UserRepositoryHelper().attachDataAndMapToExternal(input)
}

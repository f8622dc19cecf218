package com.syvavia.ekosdk.internal.repository.user.helper

import androidx.arch.core.util.Function
import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity

/**
 * Maps stored follow rows of a paged list to the public model.
 */
internal class MapToUserFollowStatusModelHelper : Function<EkoUserFollowStatusEntity, AmityFollowRelationship> {
    override fun apply(input: EkoUserFollowStatusEntity): AmityFollowRelationship =
        UserRepositoryHelper().attachDataAndMapToExternal(input)
}

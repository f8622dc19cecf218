/*
 * Converts community membership entities to AmityCommunityMember. The conversion is offered twice,
 * as an androidx Function and as an RxJava Function, so it can be passed to either API. Both
 * attach the member's user from the local database before mapping.
 */
package com.syvavia.ekosdk.internal.repository.community.helper

import androidx.arch.core.util.Function

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity
import com.syvavia.ekosdk.internal.mapper.EkoCommunityMembershipMapper
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper

internal object CommunityMembershipRepositoryHelper {

    val factoryMapper: Function<CommunityMembershipEntity, AmityCommunityMember> = Function { entity -> attachDataToCommunityMembership(entity).let { mapToEkoCommunityMembership(it) } }

    val queryMapper: io.reactivex.functions.Function<CommunityMembershipEntity, AmityCommunityMember> = io.reactivex.functions.Function { entity -> attachDataToCommunityMembership(entity).let { mapToEkoCommunityMembership(it) } }

    /**
     * The user row is passed to attachDataAndMapToExternal, whose result is not used, and then the
     * row itself is set on the entity. If no user matches userId, the entity is returned with no
     * user set.
     */
    fun attachDataToCommunityMembership(entity: CommunityMembershipEntity): CommunityMembershipEntity {

        UserDatabase.get().userDao().getByIdNow(entity.userId)?.let {
            UserRepositoryHelper().attachDataAndMapToExternal(it)
            entity.setUser(it)
        }

        return entity
    }

    /**
     * A new mapper is created on every call.
     */
    fun mapToEkoCommunityMembership(entity: CommunityMembershipEntity): AmityCommunityMember {
        return EkoCommunityMembershipMapper().map(entity)
    }

}

/*
 * Turns stored community records into public community objects in two steps: first it fills in the
 * creator user, avatar file and categories from the local database, then it passes the enriched
 * record to the community mapper. All three mapper values share this path. The single-request
 * mapper first takes the community id out of a query response and reads the stored record for that
 * id. The record is changed in place before it is mapped.
 */
package com.syvavia.ekosdk.internal.repository.community.helper

import androidx.arch.core.util.Function

import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.syvavia.ekosdk.internal.mapper.EkoCommunityMapper
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper

internal object CommunityRepositoryHelper {

    /**
     * Runs the same pipeline as queryMapper, typed as the androidx Function so it fits APIs that
     * expect that interface rather than the RxJava one.
     */
    val factoryMapper: Function<CommunityEntity, AmityCommunity> = Function<CommunityEntity, AmityCommunity> { entity ->
        mapToEkoCommunity(
            attachDataToCommunity(
                entity
            )
        )
    }

    val queryMapper: io.reactivex.functions.Function<CommunityEntity, AmityCommunity> = io.reactivex.functions.Function<CommunityEntity, AmityCommunity> { entity ->
        mapToEkoCommunity(
            attachDataToCommunity(
                entity
            )
        )
    }

    val singleRequestMapper: io.reactivex.functions.Function<CommunityListQueryDto, AmityCommunity> = io.reactivex.functions.Function<CommunityListQueryDto, AmityCommunity> { dto ->
        val communityId = dto.communities?.firstOrNull()?.communityId
        // Only the first community in the response is used. A null list, an empty list, or a null
        // or empty id all throw instead of mapping.
        if (communityId.isNullOrEmpty()) {
            throw AmityException.create("corrupted payload", null, AmityError.UNKNOWN)
        }
        // blockingFirst waits on the calling thread for the DAO stream's first emission, so the
        // record must already be stored when this mapper runs.
        val community = UserDatabase.get().communityDao().getByCommunityId(communityId).blockingFirst()
        mapToEkoCommunity(
            attachDataToCommunity(
                community
            )
        )
    }

    /**
     * Returns the same instance it was given. Each lookup sets its own field, and any lookup that
     * finds nothing leaves that field as it was.
     */
    fun attachDataToCommunity(entity: CommunityEntity): CommunityEntity {
        setUserToCommunity(entity)
        setFileToCommunity(entity)
        setCategoriesToCommunity(entity)
        return entity
    }

    fun mapToEkoCommunity(entity: CommunityEntity): AmityCommunity {
        return EkoCommunityMapper().map(entity)
    }

    private fun setUserToCommunity(entity: CommunityEntity) {
        val user = UserDatabase.get().userDao().getByIdNow(entity.userId)
        if (user != null) {
            // The returned value is not used; the call is made for the data it attaches to the
            // user before the user is set on the community.
            UserRepositoryHelper().attachDataAndMapToExternal(user)
            entity.user = user
        }
    }

    private fun setFileToCommunity(entity: CommunityEntity) {
        val file = UserDatabase.get().fileDao().getByIdNow(entity.avatarFileId)
        if (file != null) {
            entity.avatarFile = file
        }
    }

    /**
     * When the DAO returns null, setCategories is not called and the entity keeps its current
     * categories.
     */
    private fun setCategoriesToCommunity(entity: CommunityEntity) = UserDatabase.get().communityCategoryDao().getByIdsNow(entity.categoryIds)?.also { categories ->
        categories.map { CommunityCategoryRepositoryHelper.attachDataToCommunityCategory(it) }
        entity.setCategories(categories)
    }
}

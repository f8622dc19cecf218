/*
 * Turns stored community category entities into AmityCommunityCategory objects. factoryMapper
 * first looks up the avatar file by id in the local database and attaches it, then maps the
 * entity.
 */
package com.syvavia.ekosdk.internal.repository.community.helper

import androidx.arch.core.util.Function

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategory
import com.syvavia.ekosdk.community.category.CommunityCategoryEntity
import com.syvavia.ekosdk.community.category.EkoCommunityCategoryMapper
import com.syvavia.ekosdk.internal.data.UserDatabase

internal object CommunityCategoryRepositoryHelper {

    val factoryMapper: Function<CommunityCategoryEntity, AmityCommunityCategory> = Function { entity -> attachDataToCommunityCategory(entity).let { mapToEkoCommunityCategory(it) } }

    /**
     * The same instance is changed and returned. If no file matches avatarFileId, avatarFile keeps
     * whatever value it already had.
     */
    fun attachDataToCommunityCategory(entity: CommunityCategoryEntity): CommunityCategoryEntity {

        UserDatabase.get().fileDao().getByIdNow(entity.avatarFileId)?.let {
            entity.avatarFile = it
        }

        return entity
    }

    fun mapToEkoCommunityCategory(entity: CommunityCategoryEntity): AmityCommunityCategory {
        return EkoCommunityCategoryMapper().map(entity)
    }

}

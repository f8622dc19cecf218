/*
 * Gathers settings for a new community, keyed by a required display name, and packages them into
 * an AmityCommunityCreator. Setters overwrite earlier values and return the builder for chaining.
 * Unset fields stay null, except visibility.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject

class AmityCommunityWithDisplayNameCreateByAdmin {
    class Builder(private val displayName: String) {
        private var description: String? = null
        private var isPublic: Boolean? = null
        private var categoryIds: List<String>? = null
        private var metadata: JsonObject? = null
        private var userIds: List<String>? = null
        private var avatarFileId: String? = null
        private var needApprovalOnPostCreation: Boolean? = null

        /**
         * isPublic starts as false rather than null, so a builder that never calls isPublic(...)
         * passes false to the creator.
         */
        init {
            isPublic = false
        }

        fun description(description: String): Builder {
            this.description = description
            return this
        }

        fun isPublic(isPublic: Boolean): Builder {
            this.isPublic = isPublic
            return this
        }

        fun categoryIds(categoryIds: List<String>): Builder {
            this.categoryIds = categoryIds
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * Replaces the whole list; repeated calls do not append.
         */
        fun userIds(userIds: List<String>): Builder {
            this.userIds = userIds
            return this
        }

        /**
         * Keeps just the image's fileId, as the update builder does.
         */
        fun avatar(avatar: AmityImage): Builder {
            this.avatarFileId = avatar.fileId
            return this
        }

        fun isPostReviewEnabled(isPostReviewEnabled: Boolean): Builder {
            this.needApprovalOnPostCreation = isPostReviewEnabled
            return this
        }


        /**
         * Arguments are passed by position in the creator's order, with displayName first.
         */
        fun build(): AmityCommunityCreator {
            return AmityCommunityCreator(displayName,
                description,
                isPublic,
                categoryIds,
                metadata,
                userIds,
                avatarFileId,
                needApprovalOnPostCreation
            )
        }
    }
}

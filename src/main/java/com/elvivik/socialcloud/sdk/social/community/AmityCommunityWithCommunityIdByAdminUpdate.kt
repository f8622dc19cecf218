/*
 * Gathers optional edits for an existing community and packages them into an AmityCommunityUpdate.
 * Only communityId is required. Every other field stays null unless its setter runs, and each
 * setter overwrites any earlier value and returns the same builder for chaining. build() can be
 * called any number of times, and each call captures the values held at that moment.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject

class AmityCommunityWithCommunityIdByAdminUpdate {
    class Builder(private val communityId: String) {

        private var displayName: String? = null
        private var description: String? = null
        private var isPublic: Boolean? = null
        private var categoryIds: List<String>? = null
        private var metadata: JsonObject? = null
        private var avatarFileId: String? = null
        private var needApprovalOnPostCreation: Boolean? = null

        fun displayName(displayName: String): Builder {
            this.displayName = displayName
            return this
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
         * Only the image's fileId is kept; the rest of the AmityImage is not stored.
         */
        fun avatar(avatar: AmityImage): Builder {
            this.avatarFileId = avatar.fileId
            return this
        }

        /**
         * The post-review flag is stored under the needApprovalOnPostCreation name that the update
         * carries.
         */
        fun isPostReviewEnabled(isPostReviewEnabled: Boolean): Builder {
            this.needApprovalOnPostCreation = isPostReviewEnabled
            return this
        }


        fun build(): AmityCommunityUpdate {
            return AmityCommunityUpdate(
                communityId,
                displayName,
                description,
                isPublic,
                categoryIds,
                metadata,
                avatarFileId,
                needApprovalOnPostCreation
            )
        }

    }
}

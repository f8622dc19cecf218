package com.elvivik.socialcloud.sdk.social.community

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject

import org.joda.time.DateTime

/**
 * A [AmityCommunityCategory] object represents a category of community on Amity
 * Social Cloud. Categories can be used to group
 * communities that contain similar contents together.
 */
interface AmityCommunityCategoryContract {

    /**
     * [categoryId] is an unique ID used to reference to the [AmityCommunityCategory] object.
     */
    val categoryId: String

    /**
     * [name] is an unique in-app display name of the [AmityCommunityCategory] object.
     */
    val name: String

    /**
     * [avatar] is an image used to display on the [AmityCommunityCategory] object
     */
    val avatar: AmityImage?

    /**
     * [metadata] returns the additional data set while creating [AmityCommunityCategory] object.
     */
    val metadata: JsonObject?

    /**
     * [isDeleted] indicates the deletion status of [AmityCommunityCategory] object.
     */
    val isDeleted: Boolean

    /**
     * [createdAt] returns the date and time on the [AmityCommunityCategory] object is created.
     */
    val createdAt: DateTime?

    /**
     * [updatedAt] returns the date and time on the [AmityCommunityCategory] object is updated.
     */
    val updatedAt: DateTime?
}

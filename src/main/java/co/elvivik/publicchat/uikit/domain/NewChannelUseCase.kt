/*
 * Creates a community-type channel for a list of users, then grants roles before emitting the new
 * channel's id. The name is capped, the metadata records members and creator, and the role grants
 * run in order, so the id is emitted only after both succeed. If either grant fails, the Single
 * errors even though the channel was already created.
 */
package co.elvivik.publicchat.uikit.domain

import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import co.elvivik.publicchat.uikit.presentation.profile.UserRole
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.chat.AmityChatClient
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Longer names are cut to their first 100 characters, so a 130-character name keeps characters 0
 * to 99.
 */
private const val MAX_DISPLAY_NAME_LENGTH = 100

class NewChannelUseCase : AmityUseCase {
    fun execute(displayName: String, userIds: List<String>): Single<String> {
        return AmityChatClient.newChannelRepository()
            .createChannel()
            .communityType()
            .withDisplayName(
                displayName.takeIf { it.length <= MAX_DISPLAY_NAME_LENGTH }
                    ?: displayName.substring(0, MAX_DISPLAY_NAME_LENGTH)
            )
            .userIds(userIds)
            .metadata(JsonObject().also {
                // True only for exactly one invited user; an empty list gives false.
                it.addProperty("isDirectChat", userIds.size == 1)
                it.addProperty("creatorId", AmityCoreClient.getUserId())
                it.add("userIds", JsonArray().also {
                    userIds.forEach { userId ->
                        it.add(userId)
                    }
                })
            })
            .build()
            .create()
            .flatMap {
                // Only a single invited user becomes moderator; otherwise this step completes at
                // once.
                val addModerators = when {
                    userIds.size == 1 -> it.moderation()
                        .addRole(UserRole.Moderator.apiKey, userIds)

                    else -> {
                        Completable.complete()
                    }
                }
                // The creator role always goes to the current user, after the moderator step.
                return@flatMap addModerators.andThen(
                    it.moderation()
                        .addRole(UserRole.Creator.apiKey, listOf(AmityCoreClient.getUserId()))
                ).andThen(
                    Single.just(it.channelId)
                )
            }
    }
}

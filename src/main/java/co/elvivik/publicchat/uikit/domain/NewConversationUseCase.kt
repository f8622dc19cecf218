/*
 * Opens a one-to-one conversation with a single user and marks it a direct chat in its metadata.
 * It then makes that user moderator and the current user creator, and only then emits the channel
 * id. If either grant fails, the Single ends in error.
 */
package co.elvivik.publicchat.uikit.domain

import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import co.elvivik.publicchat.uikit.presentation.profile.UserRole
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.chat.AmityChatClient
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Single

/**
 * A display name over 100 characters is cut to its first 100.
 */
private const val MAX_DISPLAY_NAME_LENGTH = 100

class NewConversationUseCase : AmityUseCase {
    fun execute(displayName: String, userId: String): Single<String> {
        return AmityChatClient.newChannelRepository()
            .createChannel()
            .conversationType()
            .withUserId(userId)
            .displayName(
                displayName.takeIf { it.length <= MAX_DISPLAY_NAME_LENGTH }
                    ?: displayName.substring(0, MAX_DISPLAY_NAME_LENGTH)
            )
            .metadata(JsonObject().also {
                it.addProperty("isDirectChat", true)
                it.addProperty("creatorId", AmityCoreClient.getUserId())
                // The list holds only the other user; the creator's id is stored separately.
                it.add("userIds", JsonArray().also {
                    it.add(userId)
                })
            })
            .build()
            .create()
            .flatMap {
                // The moderator grant runs first, then the creator grant; the id is emitted only
                // after both complete.
                it.moderation()
                    .addRole(UserRole.Moderator.apiKey, listOf(userId)).andThen(
                        it.moderation()
                            .addRole(UserRole.Creator.apiKey, listOf(AmityCoreClient.getUserId()))
                    )
                    .andThen(
                        Single.just(it.channelId)
                    )
            }
    }
}

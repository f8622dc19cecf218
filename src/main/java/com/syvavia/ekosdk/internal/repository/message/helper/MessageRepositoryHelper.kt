package com.syvavia.ekosdk.internal.repository.message.helper

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.mapper.EkoMessageMapper
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper

/**
 * The MessageRepositoryHelper attaches extended data to [EkoMessageEntity] instances and converts them
 * to the external/readable class of [AmityMessage].
 */

internal class MessageRepositoryHelper {

    /**
     * Attach user, file and reaction data to the message instance
     */
    fun attachDataToEkoMessage(input: EkoMessageEntity): EkoMessageEntity {
        // Each step reads the local database synchronously, so this must run off the main thread.
        setUser(input)
        setFile(input)
        setMyReactions(input)
        return input
    }

    /**
     * Maps [EkoMessageEntity] class to the [AmityMessage] class.
     */
    fun mapToExternalModel(message: EkoMessageEntity): AmityMessage {
        return EkoMessageMapper().map(message)
    }

    /**
     * This function attaches a user to message and maps to external model
     * @param message single message instance that needs to be attached with user
     */
    private fun setUser(message: EkoMessageEntity) {
        // When no user row exists for the id, the message keeps whatever user it already had
        // rather than being cleared.
        UserDatabase.get().userDao().getByIdNow(message.userId)?.let {
            message.user = it
            // The user's own related data is attached as well, so the user object on the message
            // is fully populated.
            message.user?.let { user -> UserRepositoryHelper().attachDataAndMapToExternal(user) }
        }
    }

    /**
     * Attach the file data to message instance
     * @param input the single message instance that needs to be attached with file data
     */
    private fun setFile(input: EkoMessageEntity) {
        // Null or empty ids skip the lookup entirely; a missing file row also leaves the existing
        // file untouched.
        if (!input.fileId.isNullOrEmpty()) {
            UserDatabase.get()
                .fileDao()
                .getByIdNow(input.fileId)?.let {
                    input.file = it
                }
        }
    }

    private fun setMyReactions(input: EkoMessageEntity) {
        // Unlike user and file, this always overwrites the list; with no stored reactions it
        // becomes empty.
        input.myReactions =
            UserDatabase.get().reactionDao()
                .getAllMyReactionsByReferenceTypeAndReferenceIdNow(
                    ReactionReferenceType.MESSAGE.value,
                    input.messageId
                ).map { it.reactionName }
    }

}

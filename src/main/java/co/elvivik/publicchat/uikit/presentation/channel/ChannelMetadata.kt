/*
 * Metadata key names for channels; the members screen reads the creator key.
 */
package co.elvivik.publicchat.uikit.presentation.channel

object ChannelMetadata {
    const val CREATOR_ID = "creatorId"
    const val IS_DIRECT_CHAT = "isDirectChat"
    const val USER_IDS = "userIds"
}

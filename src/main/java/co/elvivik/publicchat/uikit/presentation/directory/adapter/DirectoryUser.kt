package co.elvivik.publicchat.uikit.presentation.directory.adapter

/**
 * A user as the directory lists show and select it; equal users are one selection.
 */
data class DirectoryUser(
    val userId: String,
    val displayName: String?,
    val avatarUrl: String?,
)

/*
 * Two fixed roles, each carrying the string in apiKey.
 */
package co.elvivik.publicchat.uikit.presentation.profile

sealed class UserRole(val apiKey: String) {
    object Moderator : UserRole("moderator")
    object Creator : UserRole("creator")
}

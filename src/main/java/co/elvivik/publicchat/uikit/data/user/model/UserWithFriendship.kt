/*
 * Extends UserEntity with an embedded FriendshipEntity whose columns Room flattens into the same
 * row.
 */
package co.elvivik.publicchat.uikit.data.user.model

import androidx.room.Embedded

data class UserWithFriendship(
    @Embedded
    val friendship: FriendshipEntity
): UserEntity() {
}

package co.elvivik.publicchat.uikit.presentation.friend.adapter

import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship
import co.elvivik.publicchat.uikit.presentation.base.AmityViewHolderItem

/**
 * A row of the friend lists: a user with the friendship, or the separator after one (keyed by that
 * user's id).
 */
sealed class FriendItem(apiKey: String) : AmityViewHolderItem(apiKey) {

    class User(val user: UserWithFriendship) : FriendItem("USER_TYPE")

    class Separator(val userId: String) : FriendItem("SEPARATOR_TYPE")

    class BigSeparator(val userId: String) : FriendItem("BIG_SEPARATOR_TYPE")
}

package co.elvivik.publicchat.uikit.presentation.friend.adapter

import com.syvavia.common.core.base.adapter.AmityDiffUtil

/**
 * Users match by id and separators by the id of the user before them; a user row is rebound when
 * its avatar, name or friendship status changes.
 */
class FriendDiffUtil : AmityDiffUtil<FriendItem>() {

    override fun areItemsTheSame(oldItem: FriendItem, newItem: FriendItem): Boolean =
        when {
            oldItem is FriendItem.User && newItem is FriendItem.User -> oldItem.user._id == newItem.user._id
            oldItem is FriendItem.Separator && newItem is FriendItem.Separator -> oldItem.userId == newItem.userId
            oldItem is FriendItem.BigSeparator && newItem is FriendItem.BigSeparator -> oldItem.userId == newItem.userId
            else -> false
        }

    override fun areContentsTheSame(oldItem: FriendItem, newItem: FriendItem): Boolean =
        when {
            oldItem is FriendItem.User && newItem is FriendItem.User ->
                oldItem.user.avatarUrl == newItem.user.avatarUrl &&
                        oldItem.user.displayName == newItem.user.displayName &&
                        oldItem.user.friendship.status == newItem.user.friendship.status
            else -> areItemsTheSame(oldItem, newItem)
        }
}

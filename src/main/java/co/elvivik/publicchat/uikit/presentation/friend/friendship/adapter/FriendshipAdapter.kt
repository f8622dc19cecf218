/*
 * Turns a paged list of friend items into rows. getItemViewType sorts each item into a numeric
 * view type, and onCreateViewHolder maps that number back to a holder class, so the two methods
 * must agree on every number. A user whose friendship is pending becomes an incoming request row
 * when the signed-in user is the responder, and an outgoing request row when the signed-in user is
 * the requester. Every other user gets a plain friendship row. Each of the three constructor
 * callbacks is handed only to the holders that call it.
 */
package co.elvivik.publicchat.uikit.presentation.friend.friendship.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import co.elvivik.publicchat.uikit.data.user.model.Status
import co.elvivik.publicchat.uikit.presentation.base.AmityPagingDataAdapter
import co.elvivik.publicchat.uikit.presentation.friend.adapter.FriendDiffUtil
import co.elvivik.publicchat.uikit.presentation.friend.adapter.FriendItem
import co.elvivik.publicchat.uikit.presentation.friend.adapter.viewholder.BigSeparatorViewHolder
import co.elvivik.publicchat.uikit.presentation.friend.adapter.viewholder.PlaceHolderViewHolder
import co.elvivik.publicchat.uikit.presentation.friend.adapter.viewholder.SeparatorViewHolder
import co.elvivik.publicchat.uikit.presentation.friend.adapter.viewholder.UserViewHolder
import co.elvivik.publicchat.uikit.presentation.friend.friendship.adapter.viewholder.FriendshipItemViewHolder
import co.elvivik.publicchat.uikit.presentation.friend.friendship.adapter.viewholder.IncomingFriendshipItemViewHolder
import co.elvivik.publicchat.uikit.presentation.friend.friendship.adapter.viewholder.OutgoingFriendshipViewHolder
import com.elvivik.socialcloud.sdk.AmityCoreClient

/**
 * The holders call moreCallback with a user id and a display name, and call acceptRequestCallback
 * and rejectRequestCallback with a friendship id.
 */
class FriendshipAdapter(diffUtil: FriendDiffUtil, private val moreCallback: (String, String) -> Unit, private val acceptRequestCallback: (String) -> Unit, private val rejectRequestCallback: (String) -> Unit) :
    AmityPagingDataAdapter<FriendItem, UserViewHolder<FriendItem, ViewBinding>, ViewBinding>(diffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder<FriendItem, ViewBinding> {
        val context = parent.context
        // 1300 is the plain separator view type
        val viewHolder: UserViewHolder<FriendItem, ViewBinding> = when (viewType) {
            1300 -> SeparatorViewHolder(context) as UserViewHolder<FriendItem, ViewBinding>
            BIG_SEPARATOR_VIEW_TYPE -> BigSeparatorViewHolder(context) as UserViewHolder<FriendItem, ViewBinding>
            // Each branch casts its holder to the shared generic type without a check. This holds
            // only while getItemViewType gives the user-row types to FriendItem.User items alone.
            FRIENDSHIP_ITEM_VIEW_TYPE -> FriendshipItemViewHolder(context, moreCallback) as UserViewHolder<FriendItem, ViewBinding>
            INCOMING_FRIENDSHIP_ITEM_VIEW_TYPE -> IncomingFriendshipItemViewHolder(
                    context,
                    acceptRequestCallback,
                    rejectRequestCallback
            ) as UserViewHolder<FriendItem, ViewBinding>
            // Outgoing rows receive only the reject callback, which their cancel button calls. Any
            // number not listed, such as 1400 for a null item, falls through to
            // PlaceHolderViewHolder.
            OUTGOING_FRIENDSHIP_ITEM_VIEW_TYPE -> OutgoingFriendshipViewHolder(context, rejectRequestCallback) as UserViewHolder<FriendItem, ViewBinding>
            else -> PlaceHolderViewHolder(context) as UserViewHolder<FriendItem, ViewBinding>
        }
        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            // 1400 is the placeholder view type for items not loaded yet
            null -> 1400
            is FriendItem.User -> {
                // Incoming is tested first, so a pending friendship where the current user is both
                // responder and requester shows as incoming. Example: status Pending with
                // responderId equal to AmityCoreClient.getUserId() gives 1002, which builds an
                // IncomingFriendshipItemViewHolder.
                if (item.user.friendship.status == Status.Pending && item.user.friendship.responderId == AmityCoreClient.getUserId()) {
                    INCOMING_FRIENDSHIP_ITEM_VIEW_TYPE
                } else if (item.user.friendship.status == Status.Pending && item.user.friendship.requesterId == AmityCoreClient.getUserId()) {
                    OUTGOING_FRIENDSHIP_ITEM_VIEW_TYPE
                } else {
                    // Reached for any status other than Pending, or for a pending friendship where
                    // the current user is neither party.
                    FRIENDSHIP_ITEM_VIEW_TYPE
                }
            }
            is FriendItem.BigSeparator -> BIG_SEPARATOR_VIEW_TYPE
            else -> 1300
        }
    }
}

/*
 * Turns paged UserItem values into directory rows. getItemViewType picks a type from whether the
 * position has loaded, and onCreateViewHolder builds a user row or a placeholder row from that
 * type. DirectoryDiffUtil tells the paging adapter which rows moved or changed. The selection map,
 * both callbacks and the disabled ids are passed unchanged to every user row it creates.
 */
package co.elvivik.publicchat.uikit.presentation.directory

import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.viewbinding.ViewBinding
import co.elvivik.publicchat.uikit.presentation.base.AmityPagingDataAdapter
import co.elvivik.publicchat.uikit.presentation.directory.adapter.DirectoryUser
import co.elvivik.publicchat.uikit.presentation.directory.adapter.UserItem
import co.elvivik.publicchat.uikit.presentation.directory.adapter.viewholder.ItemViewHolder
import co.elvivik.publicchat.uikit.presentation.directory.adapter.viewholder.PlaceHolderViewHolder
import co.elvivik.publicchat.uikit.presentation.directory.adapter.viewholder.UserViewHolder
import com.syvavia.common.core.base.adapter.AmityDiffUtil

/**
 * The two values only need to differ; getItemViewType returns them and onCreateViewHolder branches
 * on them.
 */
private const val ITEM_VIEW_TYPE = 1000
private const val PLACE_HOLDER_VIEW_TYPE = 1400

/**
 * Pages the users of a directory list; positions not loaded yet show the placeholder row. The
 * selection map and the callbacks are handed on to each user row.
 */
internal class DirectoryAdapter(
    private val users: MutableMap<DirectoryUser, CompoundButton>,
    private val checkCallback: ((DirectoryUser, CompoundButton) -> Unit)?,
    private val moreCallback: ((DirectoryUser) -> Unit)?,
    private val disabledUserIds: List<String>,
) : AmityPagingDataAdapter<UserItem, UserViewHolder<UserItem, ViewBinding>, ViewBinding>(DirectoryDiffUtil()) {

    /**
     * Both holder kinds are cast to the shared UserViewHolder type that the base adapter is
     * declared with.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder<UserItem, ViewBinding> =
        when (viewType) {
            // users is the fragment's own map object, not a copy, so whatever the rows put in it
            // is what the fragment reads.
            ITEM_VIEW_TYPE -> ItemViewHolder(parent.context, users, checkCallback, moreCallback, disabledUserIds)
            else -> PlaceHolderViewHolder(parent.context)
        } as UserViewHolder<UserItem, ViewBinding>

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) == null) PLACE_HOLDER_VIEW_TYPE else ITEM_VIEW_TYPE
}

/**
 * Rows match by user id and are rebound when the shown name or avatar changes.
 */
internal class DirectoryDiffUtil : AmityDiffUtil<UserItem>() {

    /**
     * UserItem has only the Item case, so the type checks always pass and serve as smart casts.
     * For example, user u1 renamed from Ann to Anna passes this check but fails
     * areContentsTheSame, so its row keeps its place and is bound again.
     */
    override fun areItemsTheSame(oldItem: UserItem, newItem: UserItem): Boolean =
        oldItem is UserItem.Item && newItem is UserItem.Item && oldItem.user.userId == newItem.user.userId

    override fun areContentsTheSame(oldItem: UserItem, newItem: UserItem): Boolean =
        oldItem is UserItem.Item && newItem is UserItem.Item && oldItem.user == newItem.user
}

/*
 * Placeholder row for any user item; it inflates its own layout and creates its binding, with no
 * onBind override.
 */
package co.elvivik.publicchat.uikit.presentation.directory.adapter.viewholder

import android.content.Context
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderUserPlaceHolderBinding
import co.elvivik.publicchat.uikit.presentation.directory.adapter.UserItem

internal class PlaceHolderViewHolder(context: Context) :
    UserViewHolder<UserItem, ViewHolderUserPlaceHolderBinding>(
        context,
        R.layout.view_holder_user_place_holder,
    ) {

    override fun generateViewBinding(): ViewHolderUserPlaceHolderBinding {
        return ViewHolderUserPlaceHolderBinding.bind(itemView)
    }
}

/*
 * Shows one selected directory user as a horizontal item with a circular avatar, the display name
 * and a delete button that passes that user to the callback.
 */
package co.elvivik.publicchat.uikit.presentation.directory.adapter.viewholder

import android.content.Context
import android.view.View
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderHorizontalUserBinding
import co.elvivik.publicchat.uikit.presentation.directory.adapter.DirectoryUser
import com.bumptech.glide.Glide
import com.syvavia.common.core.base.adapter.AmityViewHolder

/**
 * The layout is inflated with a null parent, so the root layout params in its XML are not applied
 * at inflation.
 */
internal class HorizontalUserViewHolder(
    val context: Context,
    private val deleteCallback: (DirectoryUser) -> Unit,
) : AmityViewHolder<DirectoryUser, ViewHolderHorizontalUserBinding>(
    View.inflate(
        context,
        R.layout.view_holder_horizontal_user,
        null,
    ),
) {

    override fun generateViewBinding(): ViewHolderHorizontalUserBinding {
        return ViewHolderHorizontalUserBinding.bind(itemView)
    }

    override fun onBind(item: DirectoryUser) {
        Glide.with(context)
            .load(item.avatarUrl)
            .circleCrop()
            .error(R.drawable.ic_chatkit_avatar_person_144px)
            .into(viewBinding.viewHolderHorizontalUserAvatarImageView)
        viewBinding.viewHolderHorizontalUserDisplayNameTextView.text = item.displayName

        // The listener is replaced on every bind, so a recycled view reports the user it currently
        // shows.
        viewBinding.viewHolderHorizontalUserDeleteButton.setOnClickListener {
            deleteCallback.invoke(item)
        }
    }
}

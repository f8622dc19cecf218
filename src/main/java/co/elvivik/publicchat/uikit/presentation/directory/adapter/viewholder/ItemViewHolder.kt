/*
 * Binds one user row of the directory list and keeps a shared map from each selected user to the
 * checkbox that currently shows it. On bind it detaches the checkbox listener, sets the checked
 * state from the disabled list or the map, then installs a listener that updates the map and calls
 * the check callback. A null check callback hides the checkbox and makes row taps open the
 * profile. A null more callback hides the more icon.
 */
package co.elvivik.publicchat.uikit.presentation.directory.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderUserBinding
import co.elvivik.publicchat.uikit.presentation.directory.adapter.DirectoryUser
import co.elvivik.publicchat.uikit.presentation.directory.adapter.UserItem
import co.elvivik.publicchat.uikit.presentation.profile.intent.UserProfileIntent
import com.bumptech.glide.Glide

internal class ItemViewHolder(
    context: Context,
    private val users: MutableMap<DirectoryUser, CompoundButton>,
    private val checkCallback: ((DirectoryUser, CompoundButton) -> Unit)?,
    private val moreCallback: ((DirectoryUser) -> Unit)?,
    private val disabledUserIds: List<String>,
) : UserViewHolder<UserItem.Item, ViewHolderUserBinding>(context, R.layout.view_holder_user) {

    override fun generateViewBinding(): ViewHolderUserBinding {
        return ViewHolderUserBinding.bind(itemView)
    }

    override fun onBind(item: UserItem.Item) {
        Glide.with(context)
            .load(item.user.avatarUrl)
            .circleCrop()
            .error(R.drawable.ic_chatkit_avatar_person_144px)
            .into(viewBinding.viewHolderUserAvatarImageView)
        viewBinding.viewHolderUserDisplayNameTextView.text = item.user.displayName

        // Detached first so that setting isChecked below does not fire the listener left over from
        // this view's previous item.
        viewBinding.viewHolderUserCheckBox.setOnCheckedChangeListener(null)
        viewBinding.viewHolderUserCheckBox.tag = item.user.userId

        val isDisabledUser = disabledUserIds.contains(item.user.userId)
        // Disabled users show as checked and locked, and this branch does not add them to the map.
        if (isDisabledUser) {
            viewBinding.viewHolderUserCheckBox.isChecked = true
        } else {
            if (users.containsKey(item.user)) {
                // Points the entry at this checkbox, since after recycling the stored checkbox may
                // belong to a different row.
                users[item.user] = viewBinding.viewHolderUserCheckBox
                viewBinding.viewHolderUserCheckBox.isChecked = true
            } else {
                users.remove(item.user)
                viewBinding.viewHolderUserCheckBox.isChecked = false
            }
        }
        viewBinding.viewHolderUserCheckBox.isEnabled = !isDisabledUser
        viewBinding.viewHolderUserCheckBox.visibility = if (checkCallback != null) View.VISIBLE else View.GONE
        viewBinding.viewHolderUserCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) users[item.user] = buttonView
            else users.remove(item.user)

            checkCallback?.invoke(item.user, buttonView)
        }

        viewBinding.viewHolderUserMoreIcon.visibility = if (moreCallback == null) View.GONE else View.VISIBLE
        viewBinding.viewHolderUserMoreIcon.setOnClickListener {
            moreCallback?.invoke(item.user)
        }

        viewBinding.root.isEnabled = !isDisabledUser
        // Without a check callback the row opens the user's profile; otherwise it toggles selection.
        viewBinding.root.setOnClickListener {
            if (checkCallback == null) {
                context.startActivity(
                    UserProfileIntent.builder(context, item.user.userId)
                        .build(),
                )
            } else {
                // Toggling fires the listener set above, which updates the map and calls the check
                // callback.
                viewBinding.viewHolderUserCheckBox.isChecked = !viewBinding.viewHolderUserCheckBox.isChecked
            }
        }
    }
}

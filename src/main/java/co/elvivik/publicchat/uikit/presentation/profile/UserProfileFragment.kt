/*
 * Shows one user's profile. It loads the user, with friendship data, for the id stored in the
 * arguments. It fills the avatar, name, contact and description views, then sets up one action
 * button whose look and click depend on who the user is. Each emission from
 * UserProfileViewModel.getUser passes through two doOnNext steps in order: first the profile
 * fields, then the button. Both run on the main thread, while the upstream work is subscribed on
 * the io scheduler. The options menu offers logout, which signs out, unregisters push and finishes
 * the host activity.
 */
package co.elvivik.publicchat.uikit.presentation.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.data.user.model.Status
import co.elvivik.publicchat.uikit.databinding.FragmentUserProfileBinding
import co.elvivik.publicchat.uikit.presentation.base.AmityFragment
import co.elvivik.publicchat.uikit.presentation.common.intent.ImagePagerIntent
import co.elvivik.publicchat.uikit.presentation.message.intent.MessageIntent
import co.elvivik.publicchat.uikit.presentation.profile.intent.EditProfileIntent
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.bumptech.glide.Glide
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Instances come from the Builder, which always stores the user id in the arguments; the public
 * constructor is kept for the framework.
 */
class UserProfileFragment constructor() : AmityFragment<FragmentUserProfileBinding>() {
    /**
     * Holds the user id until build() copies it into a new fragment's arguments bundle; each
     * build() call makes a separate fragment.
     */
    class Builder(val userId: String) {
        fun build(): UserProfileFragment {
            val fragment = UserProfileFragment()
            val bundle = Bundle()
            bundle.putString(USER_ID_KEY, userId)
            // The id travels in the arguments rather than a field, which the framework restores on
            // recreation, so hasMenu and onViewCreated can read it under USER_ID_KEY.
            fragment.arguments = bundle

            return fragment
        }
    }

    companion object {
        private const val USER_ID_KEY = "USER_ID_KEY"
        /**
         * Shorthand for Builder(userId); callers chain build() on the result.
         */
        fun builder(userId: String): Builder = Builder(userId)
    }

    override fun hasMenu(): Boolean {
        // True only when the stored id equals AmityCoreClient.getUserId(), so only the signed-in
        // user's own profile reports a menu; a missing id compares as null.
        return arguments?.getString(USER_ID_KEY) == AmityCoreClient.getUserId()
    }

    override fun generateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUserProfileBinding {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return FragmentUserProfileBinding.inflate(inflater, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a stored id nothing is requested, and the views keep their layout defaults with
        // no listeners set here.
        val userId = arguments?.getString(USER_ID_KEY) ?: return

        // Every emission re-runs both doOnNext blocks, so later values overwrite texts, visibility
        // and listeners; observeOn puts those blocks on the main thread.
        UserProfileViewModel().getUser(requireContext(), userId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // A null or failing avatar URL falls back to the person placeholder; Glide bound
                // to this fragment ties the load to its lifecycle.
                Glide.with(this@UserProfileFragment)
                    .load(it.avatarUrl)
                    .circleCrop()
                    .error(R.drawable.ic_chatkit_avatar_person_192px)
                    .into(viewBinding.activityUserProfileAvatarImageView)
                // The listener captures this emission's user; listOfNotNull turns a null avatarUrl
                // into an empty list, and the pager is started either way.
                viewBinding.activityUserProfileAvatarImageView.setOnClickListener { _ ->
                    this@UserProfileFragment.startActivity(
                        ImagePagerIntent
                            .builder(this@UserProfileFragment.requireContext())
                            .putUrls(listOfNotNull(it.avatarUrl))
                            .build()
                    )
                }
                // takeUnless maps both null and empty names to null, so a displayName of "" shows
                // the chatkit_no_display_name string instead.
                viewBinding.activityUserProfileDisplayNameTextView.text =
                    it.displayName.takeUnless { displayName -> displayName.isNullOrEmpty() }
                        ?: requireContext().getString(R.string.chatkit_no_display_name)
                val email = it.email
                viewBinding.activityUserProfileEmailTextView.visibility =
                    if (!email.isNullOrEmpty()) View.VISIBLE else View.GONE
                viewBinding.activityUserProfileEmailTextView.text = email
                val phoneNumber = it.phoneNumber
                viewBinding.activityUserProfilePhoneNumberTextView.visibility =
                    if (!phoneNumber.isNullOrEmpty()) View.VISIBLE else View.GONE
                viewBinding.activityUserProfilePhoneNumberTextView.text = phoneNumber
                // The contacts group shows if at least one line does: email null and phone "123"
                // gives email GONE, phone VISIBLE, group VISIBLE; both null or empty hides the
                // whole group.
                viewBinding.activityUserProfileContacts.visibility =
                    if (!email.isNullOrEmpty() || !phoneNumber.isNullOrEmpty()) View.VISIBLE else View.GONE
                val about = it.description
                // The description follows the same null-or-empty rule, with no placeholder text.
                viewBinding.activityUserProfileDescriptionTextView.visibility =
                    if (!about.isNullOrEmpty()) View.VISIBLE else View.GONE
                viewBinding.activityUserProfileDescriptionTextView.text = about
            }
            .doOnNext { userWithFriendship ->
                // The action button depends on whether this is the own profile and on the friendship state
                when {
                    // Checked first, so the own profile always gets the edit button whatever
                    // friendship status the same object carries.
                    userWithFriendship._id == AmityCoreClient.getUserId() -> {
                        viewBinding.activityUserProfileButtonImageView.setImageResource(R.drawable.ic_chatkit_edit)
                        viewBinding.activityUserProfileButtonTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                android.R.color.black
                            )
                        )
                        viewBinding.activityUserProfileButtonTextView.setText(R.string.chatkit_user_profile_edit_profile_button)
                        viewBinding.activityUserProfileButton.setBackgroundResource(R.drawable.shape_chatkit_negative_button)
                        // Listeners are replaced on every emission, so only the latest branch's
                        // action runs on click.
                        viewBinding.activityUserProfileButton.setOnClickListener {
                            this@UserProfileFragment.startActivity(
                                EditProfileIntent.builder(requireContext()).build()
                            )
                        }
                    }
                    // A status matching none of these three branches leaves the button's icon,
                    // text, background and listener as a previous emission set them.
                    userWithFriendship.friendship.status == Status.Pending -> {
                        viewBinding.activityUserProfileButtonImageView.setImageResource(R.drawable.ic_chatkit_cancel_chat_request)
                        viewBinding.activityUserProfileButtonTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                android.R.color.black
                            )
                        )
                        viewBinding.activityUserProfileButtonTextView.setText(R.string.chatkit_user_profile_cancel_chat_request_button)
                        viewBinding.activityUserProfileButton.setBackgroundResource(R.drawable.shape_chatkit_negative_button)
                        viewBinding.activityUserProfileButton.setOnClickListener {
                            // Passes the friendship's own _id, not the user id; the result is not
                            // observed, so the button changes only when getUser emits a new
                            // status.
                            UserProfileViewModel().rejectFriendRequest(requireContext(), userWithFriendship.friendship._id)
                                .untilLifecycleEnd(this@UserProfileFragment)
                                .subscribeOn(Schedulers.io())
                                .subscribe()
                        }
                    }
                    userWithFriendship.friendship.status == Status.Accepted -> {
                        // getDrawable can return null, in which case the icon from any earlier
                        // emission stays; otherwise the chat icon is tinted black.
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_chatkit_chat
                        )?.let {
                            DrawableCompat.setTint(
                                it,
                                ContextCompat.getColor(requireContext(), android.R.color.black)
                            )
                            viewBinding.activityUserProfileButtonImageView.setImageDrawable(it)
                        }
                        viewBinding.activityUserProfileButtonTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                android.R.color.black
                            )
                        )
                        viewBinding.activityUserProfileButtonTextView.setText(R.string.chatkit_user_profile_chat_button)
                        viewBinding.activityUserProfileButton.setBackgroundResource(R.drawable.shape_chatkit_negative_button)
                        viewBinding.activityUserProfileButton.setOnClickListener {
                            // The conversation name uses the same empty-name fallback as the
                            // header; the value newConversation succeeds with is handed straight
                            // to MessageIntent.
                            UserProfileViewModel().newConversation(
                                displayName = userWithFriendship.displayName.takeUnless { displayName -> displayName.isNullOrEmpty() }
                                    ?: requireContext().getString(R.string.chatkit_no_display_name),
                                userId = userWithFriendship._id
                            ).doOnSuccess {
                                startActivity(
                                    MessageIntent.builder(requireContext(), it).build()
                                )
                            }
                                .untilLifecycleEnd(this@UserProfileFragment)
                                .subscribeOn(Schedulers.io())
                                .subscribe()
                        }
                    }
                    // Unlike the three branches above, this one draws white icon and text on the
                    // positive background.
                    userWithFriendship.friendship.status == Status.Unknown -> {
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_chatkit_chat
                        )?.let {
                            DrawableCompat.setTint(
                                it,
                                ContextCompat.getColor(requireContext(), android.R.color.white)
                            )
                            viewBinding.activityUserProfileButtonImageView.setImageDrawable(it)
                        }
                        viewBinding.activityUserProfileButtonTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                android.R.color.white
                            )
                        )
                        viewBinding.activityUserProfileButtonTextView.setText(R.string.chatkit_user_profile_request_to_chat_button)
                        viewBinding.activityUserProfileButton.setBackgroundResource(R.drawable.shape_chatkit_positive_button)
                        viewBinding.activityUserProfileButton.setOnClickListener {
                            // Sends the request with the user's _id; as with the cancel action,
                            // the button only changes when a new emission arrives.
                            UserProfileViewModel().makeFriendRequest(requireContext(), userWithFriendship._id)
                                .untilLifecycleEnd(this@UserProfileFragment)
                                .subscribeOn(Schedulers.io())
                                .subscribe()
                        }
                    }
                }
            }
            .untilLifecycleEnd(this)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds the menu holding the logout item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_profile, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_profile_logout_item -> {
                // andThen subscribes to unregisterDeviceForPushNotification only after logout
                // completes, and finish runs only if both complete; an error in either skips it.
                AmityCoreClient
                    .logout()
                    .andThen(AmityCoreClient.unregisterDeviceForPushNotification())
                    .doOnComplete {
                        // activity is null once the fragment is detached, in which case nothing is
                        // finished.
                        activity?.finish()
                    }
                    .untilLifecycleEnd(this)
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            }
        }
        // Reports every item as handled, including ids other than the logout item.
        return true
    }
}

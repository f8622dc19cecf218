/*
 * Drives a directory list from its arguments. onViewCreated reads the builder's flags, builds the
 * paged DirectoryAdapter and the SelectedUserAdapter strip, and starts a query that every search
 * edit restarts. subscribeToPagingData asks the overridable getPagingData for users, drops the
 * excluded ids, wraps each user as a UserItem.Item and submits the pages on the main thread. The
 * selectedUsers map is shared state: the rows get it through the adapter, the strip's delete path
 * reads and edits it, and onCheckChanged rebuilds the strip from its keys. Arguments must be set
 * before the view is created, and both builders set them.
 */
package co.elvivik.publicchat.uikit.presentation.directory

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import co.elvivik.publicchat.uikit.databinding.FragmentDirectoryBinding
import co.elvivik.publicchat.uikit.domain.GetUsersUseCase
import co.elvivik.publicchat.uikit.presentation.base.AmityFragment
import co.elvivik.publicchat.uikit.presentation.directory.adapter.DirectoryUser
import co.elvivik.publicchat.uikit.presentation.directory.adapter.UserItem
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID

/**
 * A searchable list of users: a channel's members (with a channel id, filtered by roles) or all
 * users. A checkable list keeps the checked users in a strip above it and reports each change
 * through [doOnCheckChanged]; with more actions, each row's more icon reports its user through
 * [doOnMoreClicked]. Excluded users are left out, disabled ones shown checked and locked.
 */
open class DirectoryFragment internal constructor() : AmityFragment<FragmentDirectoryBinding>() {

    /**
     * Keys are the selected users. Each value is the check box last bound for that user, which the
     * strip's delete path unchecks.
     */
    private val selectedUsers = mutableMapOf<DirectoryUser, CompoundButton>()
    /**
     * Both callbacks are read only when an event happens, so they may be set before or after the
     * view exists. A later call to doOnCheckChanged or doOnMoreClicked replaces the earlier
     * callback.
     */
    private var checkChangedCallback: ((DirectoryUser, Boolean) -> Unit)? = null
    private var moreClickedCallback: ((DirectoryUser) -> Unit)? = null
    /**
     * Both adapters are assigned in onViewCreated. onCheckChanged and subscribeToPagingData use
     * them, so they need that to have run first.
     */
    private lateinit var adapter: DirectoryAdapter
    private lateinit var selectedUserAdapter: SelectedUserAdapter

    /**
     * One key per instance, so a new search replaces this list's subscription and no other one.
     */
    private val pagingDataKey = UUID.randomUUID().toString()

    fun doOnCheckChanged(callback: (DirectoryUser, Boolean) -> Unit) {
        checkChangedCallback = callback
    }

    fun doOnMoreClicked(callback: (DirectoryUser) -> Unit) {
        moreClickedCallback = callback
    }

    override fun generateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDirectoryBinding =
        FragmentDirectoryBinding.inflate(inflater, container, false)

    @OptIn(ExperimentalPagingApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when no bundle was set, which is why
        // instances come from the builders.
        val arguments = requireArguments()
        selectedUserAdapter = SelectedUserAdapter { user ->
            // Unchecking the row's box runs its listener, which updates the selection; a box that
            // now shows another user (or none) is left alone and the user is dropped here.
            val button = selectedUsers[user]
            if (button != null && button.tag == user.userId) {
                button.isChecked = false
            } else {
                // The removal comes first because onCheckChanged rebuilds the strip from the map's
                // keys.
                selectedUsers.remove(user)
                onCheckChanged(user, false)
            }
        }
        // getBoolean gives false for a missing flag, so a plain list hands the adapter null
        // callbacks. The more lambda reads moreClickedCallback on each click, so a callback set
        // after this point is still used.
        adapter = DirectoryAdapter(
            selectedUsers,
            if (arguments.getBoolean(CHECKABLE_KEY)) { user, button -> onCheckChanged(user, button.isChecked) } else null,
            if (arguments.getBoolean(HAS_MORE_ACTIONS_KEY)) { user -> moreClickedCallback?.invoke(user) } else null,
            arguments.getStringArrayList(DISABLED_USER_IDS_KEY).orEmpty(),
        )
        adapter.addLoadStateListener {
            // The count includes placeholders and is 0 before the first page arrives, so the empty
            // view also shows while the first load runs.
            viewBinding.fragmentDirectoryEmptyView.isVisible = adapter.itemCount == 0
        }
        viewBinding.fragmentDirectoryRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.fragmentDirectoryRecyclerView.adapter = adapter
        viewBinding.fragmentDirectoryHorizontalRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        viewBinding.fragmentDirectoryHorizontalRecyclerView.adapter = selectedUserAdapter
        // The strip stays hidden until a user is selected; onCheckChanged shows it again.
        viewBinding.fragmentDirectoryHorizontalRecyclerView.isVisible = false
        viewBinding.fragmentDirectorySearch.viewSearchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Each edit queries with the whole current text. Clearing the field queries with
                // an empty string, not null.
                subscribeToPagingData(editable?.toString())
            }
        })
        // The first query has no keyword.
        subscribeToPagingData(null)
    }

    private fun onCheckChanged(user: DirectoryUser, checked: Boolean) {
        // mutableMapOf keeps insertion order, so the strip lists users in the order they were
        // selected.
        selectedUserAdapter.setUsers(selectedUsers.keys.toList())
        viewBinding.fragmentDirectoryHorizontalRecyclerView.isVisible = selectedUsers.isNotEmpty()
        // The outside callback runs only after the strip already shows the new selection.
        checkChangedCallback?.invoke(user, checked)
    }

    /**
     * The users this list shows for the keyword (null or empty: all of them).
     */
    @ExperimentalPagingApi
    protected open fun getPagingData(keyword: String?): Flowable<PagingData<DirectoryUser>> {
        val arguments = requireArguments()
        // A missing channel id reaches the use case as null, and a missing roles list as an empty
        // one. Each user is reduced to id, name and the medium avatar url, which is null when the
        // user has no avatar.
        return GetUsersUseCase()
            .execute(
                arguments.getString(CHANNEL_ID_KEY),
                keyword,
                arguments.getStringArrayList(ROLES_KEY).orEmpty()
            )
            .map { pagingData ->
                pagingData.map { user ->
                    DirectoryUser(user.userId, user.displayName, user.avatar?.getUrl(AmityImage.Size.MEDIUM))
                }
            }
    }

    @ExperimentalPagingApi
    private fun subscribeToPagingData(keyword: String?) {
        // The excluded ids are read once per query and apply to every page of that query.
        val excludingUserIds = requireArguments().getStringArrayList(EXCLUDING_USER_IDS_KEY).orEmpty()
        // Excluded users are dropped before wrapping, so they never take a row. submitData runs on
        // the main thread, and the key lets a new query end the previous subscription. subscribeOn
        // moves the subscribing to the io scheduler.
        getPagingData(keyword)
            .map { pagingData ->
                pagingData
                    .filter { user -> user.userId !in excludingUserIds }
                    .map<DirectoryUser, UserItem> { user -> UserItem.Item(user) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { adapter.submitData(lifecycle, it) }
            .untilLifecycleEnd(this, pagingDataKey)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    class Builder internal constructor() {
        /**
         * build copies this bundle, so builder calls made after build do not change a fragment
         * that was already built.
         */
        private val bundle = Bundle()

        fun channelId(channelId: String): Builder = apply { bundle.putString(CHANNEL_ID_KEY, channelId) }

        /**
         * putStringArrayList needs an ArrayList, so the list is copied into one.
         */
        fun roles(roles: List<String>): Builder = apply { bundle.putStringArrayList(ROLES_KEY, ArrayList(roles)) }

        fun excludingUserIds(userIds: List<String>): Builder =
            apply { bundle.putStringArrayList(EXCLUDING_USER_IDS_KEY, ArrayList(userIds)) }

        fun hasMoreActions(): Builder = apply { bundle.putBoolean(HAS_MORE_ACTIONS_KEY, true) }

        fun build(): DirectoryFragment = DirectoryFragment().also { it.arguments = Bundle(bundle) }
    }

    companion object {
        /**
         * The keys are internal so that FriendDirectoryFragment's builder can write the same
         * arguments this fragment reads.
         */
        internal const val CHANNEL_ID_KEY = "CHANNEL_ID_KEY"
        internal const val ROLES_KEY = "ROLES_KEY"
        internal const val EXCLUDING_USER_IDS_KEY = "EXCLUDING_USER_IDS_KEY"
        internal const val DISABLED_USER_IDS_KEY = "DISABLED_USER_IDS_KEY"
        internal const val CHECKABLE_KEY = "CHECKABLE_KEY"
        internal const val HAS_MORE_ACTIONS_KEY = "HAS_MORE_ACTIONS_KEY"

        fun builder(): Builder = Builder()
    }
}

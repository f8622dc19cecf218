/*
 * Shows a paged, searchable list of users with their friendship state, and lets the user remove
 * friends or accept and reject friend requests. onViewCreated creates the view model and adapter,
 * wires the row callbacks to view-model calls, then subscribes to paging data. Every edit of the
 * search text subscribes again with the new keyword, passing the same lifecycle key. Each page of
 * users is wrapped as list items, optionally interleaved with separators, and submitted to the
 * adapter on the main thread. Open hook methods let subclasses change the data source, the
 * empty-view content, the separators and the total-count label.
 */
package co.elvivik.publicchat.uikit.presentation.friend.friendship

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager

import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.data.user.model.Status
import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship
import co.elvivik.publicchat.uikit.databinding.FragmentFriendshipBinding
import co.elvivik.publicchat.uikit.presentation.base.AmityFragment
import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyBottomSheet
import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyBottomSheetMenuItem
import co.elvivik.publicchat.uikit.presentation.friend.adapter.FriendDiffUtil
import co.elvivik.publicchat.uikit.presentation.friend.adapter.FriendItem
import co.elvivik.publicchat.uikit.presentation.friend.friendship.adapter.FriendshipAdapter
import co.elvivik.publicchat.uikit.presentation.friend.intent.FriendIntent

import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID

/**
 * Random key made once when the file's class is loaded and shared by every instance that does not
 * override getPagingDataKey; it tags the paging subscription in untilLifecycleEnd.
 */
private val GET_PAGING_DATA_KEY = UUID.randomUUID().toString()

open class FriendshipFragment : AmityFragment<FragmentFriendshipBinding>() {

    private lateinit var viewModel: FriendshipViewModel
    private lateinit var adapter: FriendshipAdapter
    // Stays true until the first onResume, so only that first resume skips the refresh; every
    // later resume reloads the list.
    private var skipFirstRefresh = true

    override fun generateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFriendshipBinding {
        return FragmentFriendshipBinding.inflate(inflater, container, false)
    }

    @ExperimentalPagingApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUserList()
    }

    // Returning to the screen, for example after the action button's activity, reloads the list so
    // friendship changes made elsewhere show up.
    override fun onResume() {
        super.onResume()
        //Avoiding unnecessary refresh as it is already initialised by @subscribeToPagingData method
        if (skipFirstRefresh) {
            skipFirstRefresh = false
        } else {
            adapter.refresh()
        }
    }

    @ExperimentalPagingApi
    private fun initUserList() {
        // A new view model is made each time the view is created; every call in this class goes
        // through it.
        viewModel = FriendshipViewModel()
        // Each callback returns a view-model stream that is bound to the fragment's lifecycle, run
        // on the IO scheduler and subscribed without result or error handlers. Removing a friend
        // needs two steps: a bottom-sheet item, then a confirmation dialog whose positive button
        // starts the removal.
        adapter = FriendshipAdapter(
            FriendDiffUtil(),
            moreCallback = { userId, displayName ->
                EasyBottomSheet.builder(requireContext())
                    .addMenu(
                        EasyBottomSheetMenuItem.Custom(
                            context = requireContext(),
                            title = getString(
                                R.string.chatkit_friend_remove_friend_button,
                                displayName
                            ),
                            icon = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_chatkit_remove_friend
                            ),
                            callback = {
                                AlertDialog.Builder(requireContext())
                                    .setTitle(
                                        getString(
                                            R.string.chatkit_dialog_remove_friend_title,
                                            displayName
                                        )
                                    )
                                    .setMessage(
                                        getString(
                                            R.string.chatkit_dialog_remove_friend_message,
                                            displayName
                                        )
                                    )
                                    .setPositiveButton(R.string.chatkit_dialog_remove_friend_positive_button) { _, _ ->
                                        viewModel.removeFriend(requireContext(), userId)
                                            .untilLifecycleEnd(this@FriendshipFragment)
                                            .allowInComplete()
                                            .subscribeOn(Schedulers.io())
                                            .subscribe()
                                    }
                                    .setNegativeButton(android.R.string.cancel, null)
                                    .show()
                            },
                        )
                    )
                    .show()
            },
            acceptRequestCallback = { userId ->
                viewModel.acceptFriendRequest(requireContext(), userId)
                    .untilLifecycleEnd(this@FriendshipFragment)
                    .allowInComplete()
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            },
            rejectRequestCallback = { userId ->
                viewModel.rejectFriendRequest(requireContext(), userId)
                    .untilLifecycleEnd(this@FriendshipFragment)
                    .allowInComplete()
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            }
        )

        // Runs on every load-state change, so the empty view and the total stay in step with the
        // adapter's current item count.
        adapter.addLoadStateListener {
            viewBinding.fragmentFriendshipEmptyView.isVisible = adapter.itemCount == 0

            viewBinding.fragmentFriendshipTotalTextView.isVisible = isTotalCountVisible()
            // The item count is halved because the separator step adds one separator after each
            // user, so 3 users become 6 items and the label reads 3.
            viewBinding.fragmentFriendshipTotalTextView.text = resources.getQuantityString(
                R.plurals.chatkit_friend_total_friend,
                adapter.itemCount / 2,
                adapter.itemCount / 2
            )
        }
        // Called before the adapter is attached to the RecyclerView, so the first page starts
        // loading right away. onResume relies on this when it skips its first refresh.
        subscribeToPagingData()

        viewBinding.fragmentFriendshipRecyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        viewBinding.fragmentFriendshipRecyclerView.adapter = adapter
        viewBinding.fragmentFriendshipSearch.viewSearchEditText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Every edit subscribes again with the whole current text as the keyword. A null
            // Editable gives a null keyword, which is the same as the first load.
            override fun afterTextChanged(editable: Editable?) {
                subscribeToPagingData(editable?.toString())
            }
        })
        // The spinner is turned off in subscribeToPagingData when the next PagingData arrives or
        // the stream ends.
        viewBinding.fragmentFriendshipSwipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
        viewBinding.fragmentFriendshipEmptyViewTitleTextView.text = getEmptyViewTitle()
        // Subclasses whose description is an empty string get the text view hidden instead of left
        // blank.
        viewBinding.fragmentFriendshipEmptyViewDescriptionTextView.isVisible =
            getEmptyViewDescription().isNotEmpty()
        viewBinding.fragmentFriendshipEmptyViewDescriptionTextView.text = getEmptyViewDescription()
        viewBinding.fragmentFriendshipEmptyViewActionButton.isVisible = hasEmptyViewAction()
        viewBinding.fragmentFriendshipEmptyViewActionButton.setOnClickListener {
            startActivity(FriendIntent.builder(requireContext()).build())
        }
    }

    @ExperimentalPagingApi
    private fun subscribeToPagingData(keyword: String? = null) {
        // Maps each PagingData to FriendItem values, then submits it to the adapter with the view
        // lifecycle on the main thread. The upstream work is subscribed on the IO scheduler.
        getPagingData(keyword)
            .map {
                it.map { userWithFriendship -> FriendItem.User(userWithFriendship) }
                    .run {
                        when {
                            shouldInsertSeparators() -> {
                                // The generator gets each (before, after) pair. With
                                // SOURCE_COMPLETE, the trailing pair after the last user is only
                                // added once the source has no more pages. A null before, at the
                                // top of the list, gives no separator, so each user ends up
                                // followed by exactly one separator.
                                insertSeparators(TerminalSeparatorType.SOURCE_COMPLETE) { before, _ ->
                                    before?.let<FriendItem.User, FriendItem> {
                                        // An accepted friend gets a plain Separator; any other
                                        // status, such as a pending request, gets a BigSeparator.
                                        // Both take the user's _id.
                                        if (it.user.friendship.status == Status.Accepted) {
                                            FriendItem.Separator(it.user._id)
                                        } else {
                                            FriendItem.BigSeparator(it.user._id)
                                        }
                                    }
                                }
                            }
                            else -> this
                        }
                    }
                    .map { friendItem -> friendItem }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { adapter.submitData(lifecycle, it) }
            .doOnNext { viewBinding.fragmentFriendshipSwipeRefreshLayout.isRefreshing = false }
            .doOnTerminate { viewBinding.fragmentFriendshipSwipeRefreshLayout.isRefreshing = false }
            .doOnCancel { viewBinding.fragmentFriendshipSwipeRefreshLayout.isRefreshing = false }
            .untilLifecycleEnd(this, getPagingDataKey())
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    // Title text for the empty view; subclasses override it for other list types.
    open fun getEmptyViewTitle(): String {
        return getString(R.string.chatkit_friend_friendship_empty_view_title)
    }

    open fun getEmptyViewDescription(): String {
        return getString(R.string.chatkit_friend_friendship_empty_view_description)
    }

    // Decides whether the empty view shows the button that opens the friend screen.
    open fun hasEmptyViewAction(): Boolean {
        return true
    }

    // Source of users for both the first load and each search. An override changes what the list
    // shows while keeping the mapping and the adapter.
    @ExperimentalPagingApi
    open fun getPagingData(keyword: String?): Flowable<PagingData<UserWithFriendship>> {
        return viewModel.getFriendship(requireContext(), keyword)
    }

    // Subclasses can return their own key so their subscriptions are tagged apart from this
    // class's key.
    open fun getPagingDataKey(): String {
        return GET_PAGING_DATA_KEY
    }

    // Returning false submits the user items with no separators.
    open fun shouldInsertSeparators(): Boolean {
        return true
    }

    // Controls only whether the total label is visible; its text is still set on each load-state
    // change.
    open fun isTotalCountVisible(): Boolean {
        return true
    }

    // Its constructor is internal, so only code in this module can make a builder.
    class Builder internal constructor() {

        /**
         * Returns a plain FriendshipFragment with an empty arguments bundle. Subclasses are not
         * built here.
         */
        fun build(): FriendshipFragment {
            val fragment = FriendshipFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    companion object {

        internal fun builder() = Builder()
    }
}

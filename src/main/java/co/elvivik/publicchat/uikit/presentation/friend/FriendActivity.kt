/*
 * Runs the friend search screen. Each edit in the search box calls search, which pages
 * SearchFriendsByEmailUseCase results into FriendAdapter as FriendItem.User rows on the main
 * thread; searchKey lets each new search end the one before. The row buttons call back into this
 * activity, which starts the matching friendship call through runInBackground. The invite row
 * opens a dialog that sends one email address to InviteFriendByEmailUseCase. No search starts
 * until the user types.
 */
package co.elvivik.publicchat.uikit.presentation.friend

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.ExperimentalPagingApi
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship
import co.elvivik.publicchat.uikit.databinding.ActivityFriendBinding
import co.elvivik.publicchat.uikit.databinding.DialogInviteNewTeammatesBinding
import co.elvivik.publicchat.uikit.domain.friend.InviteFriendByEmailUseCase
import co.elvivik.publicchat.uikit.domain.friend.MakeFriendRequestUseCase
import co.elvivik.publicchat.uikit.domain.friend.SearchFriendsByEmailUseCase
import co.elvivik.publicchat.uikit.presentation.base.NoActionBarAmityActivity
import co.elvivik.publicchat.uikit.presentation.friend.adapter.FriendItem
import co.elvivik.publicchat.uikit.presentation.friend.friendship.FriendshipViewModel
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID

/**
 * Finding friends: a user is searched by email address and can be asked to chat (or a request
 * answered or cancelled); someone not yet using the app is invited by email from the invite row.
 */
class FriendActivity : NoActionBarAmityActivity<ActivityFriendBinding>() {

    /**
     * One key per activity instance, used only by search.
     */
    private val searchKey = UUID.randomUUID().toString()
    private lateinit var adapter: FriendAdapter

    override fun generateViewBinding(): ActivityFriendBinding = ActivityFriendBinding.inflate(layoutInflater)

    @OptIn(ExperimentalPagingApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must come first because it creates viewBinding, which every line below
        // uses.
        super.onCreate(savedInstanceState)
        viewBinding.activityFriendToolbar.title = getString(R.string.chatkit_title_friend)
        viewBinding.activityFriendToolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_chatkit_small_back)
        // Making the toolbar the action bar sends taps on its navigation icon to
        // onOptionsItemSelected.
        setSupportActionBar(viewBinding.activityFriendToolbar)

        // A single view model serves both accept and reject.
        val friendshipViewModel = FriendshipViewModel()
        // A request passes a user id, while accept and reject pass a friendship id, matching what
        // FriendViewHolder hands over.
        adapter = FriendAdapter(
            requestCallback = { userId -> runInBackground(MakeFriendRequestUseCase().execute(this, userId)) },
            acceptCallback = { requestId -> runInBackground(friendshipViewModel.acceptFriendRequest(this, requestId)) },
            rejectCallback = { requestId -> runInBackground(friendshipViewModel.rejectFriendRequest(this, requestId)) },
        )
        adapter.addLoadStateListener {
            // The empty view shows whenever the adapter counts no rows, placeholders included.
            viewBinding.activityFriendEmptyView.isVisible = adapter.itemCount == 0
        }
        viewBinding.activityFriendRecyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.activityFriendRecyclerView.adapter = adapter
        viewBinding.activityFriendSearch.viewSearchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Every edit searches with the full text, so typing an address letter by letter
                // starts one query per letter.
                search(editable?.toString())
            }
        })
        viewBinding.activityInviteFriends.viewInviteFriends.setOnClickListener { showInviteDialog() }
    }

    /**
     * A search for anything but a whole email address shows an empty list.
     */
    @ExperimentalPagingApi
    private fun search(email: String?) {
        // Each page's users become FriendItem.User rows. submitData runs on the main thread, and
        // the subscribing happens on the io scheduler.
        SearchFriendsByEmailUseCase().execute(this, email)
            .map { pagingData -> pagingData.map<UserWithFriendship, FriendItem> { FriendItem.User(it) } }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { adapter.submitData(lifecycle, it) }
            .untilLifecycleEnd(this, searchKey)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Changes of a friendship reach the list through the stored users, so the result is not read.
     */
    private fun runInBackground(completable: Completable) {
        completable
            .untilLifecycleEnd(this)
            .allowInComplete()
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun showInviteDialog() {
        val dialogBinding = DialogInviteNewTeammatesBinding.inflate(layoutInflater)
        // A new dialog and binding are built on every tap of the invite row.
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        // The error line starts hidden in each new dialog.
        dialogBinding.textviewInviteNewTeammatesErrorMessage.visibility = View.GONE
        dialogBinding.imageviewInviteNewTeammatesClose.setOnClickListener { dialog.dismiss() }
        dialogBinding.buttonInviteNewTeammatesInvite.setOnClickListener {
            // Null text becomes empty, and leading and trailing spaces are trimmed before the
            // address is sent.
            val email = dialogBinding.viewEmailEditText.text?.toString()?.trim().orEmpty()
            // The address goes as a one-element list. Both the dismiss and the error text run on
            // the main thread, where views may be touched.
            InviteFriendByEmailUseCase().execute(this, listOf(email))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { dialog.dismiss() }
                .doOnError {
                    // On failure the dialog stays open and shows the error's message, so the
                    // address can be corrected and sent again.
                    dialogBinding.textviewInviteNewTeammatesErrorMessage.visibility = View.VISIBLE
                    dialogBinding.textviewInviteNewTeammatesErrorMessage.text = it.message
                }
                // The error is shown in the dialog, so it ends the call here.
                .onErrorComplete()
                .untilLifecycleEnd(this)
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
        dialog.show()
    }

    /**
     * The toolbar's back arrow closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // It finishes for any item and returns true to mark the selection as handled.
        finish()
        return true
    }
}

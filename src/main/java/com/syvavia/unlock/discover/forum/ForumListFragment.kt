/*
 * Shows the forum groups of one type in a RecyclerView and handles the follow, unfollow and open
 * actions its adapter reports. The group type is read in onCreate, from saved state after
 * recreation or from the fragment arguments otherwise, and falls back to the public API key. Each
 * resume starts a view-model refresh for that type and subscribes to either the public or the
 * private group stream, which fills the adapter and hides the progress bar; both subscriptions end
 * at pause. Follow and unfollow requests run on the io scheduler, deliver on the main thread and
 * end at destroy; unfollowing always asks for confirmation, and opening a group the user has not
 * joined offers to follow it instead.
 */
package com.syvavia.unlock.discover.forum

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvavia.App.EkoFragment
import com.syvavia.Models.Group
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupType
import com.syvavia.eko.Fragments.ConfirmDialogFragmentV4
import com.syvavia.eko.R
import com.syvavia.extension.shortDelayedHide
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.manageCompletableDisposables
import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions
import com.syvavia.rxlifecycle.extension.manageSingleDisposables
import com.syvavia.rxlifecycle.extension.removeCompletableDisposable
import com.syvavia.rxlifecycle.extension.removeFlowableSubscription
import com.syvavia.rxlifecycle.extension.removeSingleDisposable
import com.syvavia.unlock.discover.forum.viewmodel.ForumListViewModel
import com.syvavia.unlock.forum.ForumActivity
import com.syvavia.unlock.forum.ForumAdapter
import com.syvavia.workflow.extendsions.rx.BaseNextConsumer
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_forum_list.*

class ForumListFragment : EkoFragment(), ForumAdapter.OnForumClickListener {

    // Lazy, so the provider lookup waits until first use in onResume, when the fragment is
    // attached; the view model is scoped to this fragment.
    private val viewModel: ForumListViewModel by lazy {
        ViewModelProviders.of(this).get(ForumListViewModel::class.java)
    }

    // API string of a GroupType; empty only until onCreate assigns it. onResume treats any value
    // whose GroupType is not PUBLIC as private.
    private var groupType: String = ""

    private val forumAdapter: ForumAdapter by lazy {
        ForumAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over arguments; both are read under GROUP_TYPE_KEY, so either
        // path gives the same result for the same type.
        savedInstanceState?.let {
            restoreInstanceState(it)
        } ?: restoreArguments(arguments)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key that restoreInstanceState reads, so the chosen type survives
        // recreation.
        outState.putString(GROUP_TYPE_KEY, groupType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_forum_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    // Re-subscribed on every resume; each stream is bound until PAUSE, so only one live
    // subscription of each kind is held at a time.
    override fun onResume() {
        super.onResume()
        obIsSuccessGetUnlockGroups(groupType)
        // Only one of the two streams is observed per resume, picked by the type; every non-public
        // result goes to the private stream.
        if (GroupType.fromApiString(groupType) == GroupType.PUBLIC) {
            obPublicGroupDB()
        } else {
            obPrivateGroupDB()
        }
    }


    override fun didClickFollow(group: Group, userId: String) {
        // Follows at once with no dialog. The request is bound to DESTROY rather than PAUSE, so it
        // can still finish while the fragment is paused.
        com.syvavia.recents.model.Group.follow(group.db._id, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this, FragmentEvent.DESTROY)
                .doOnSubscribe { manageSingleDisposables(it, null) }
                .doOnDispose { removeSingleDisposable(null) }
                .doOnTerminate { removeSingleDisposable(null) }
                .allowEmpty().subscribe(BaseNextConsumer(), ErrorConsumer())
    }


    override fun didClickUnFollow(group: Group, userId: String) {
        val hubId = group.db._id
        presentDialogUnFollowHub(hubId, userId)
    }

    override fun didClickForum(group: Group, userId: String, isPartOfGroup: Boolean) {
        // The intent is built before the branch but started only for members; non-members get the
        // follow dialog and never open the forum.
        val intent = Intent(context, ForumActivity::class.java)
        intent.putExtra("com.syvavia.eko.GROUP_ID", group.db._id)
        if (isPartOfGroup) {
            context?.startActivity(intent)
        } else {
            presentFollowDialog(group, userId)
        }
    }

    private fun initView() {
        // Safe call because the synthetic view lookup can yield null. Nested scrolling is turned
        // off so the list does not take part in an enclosing parent's nested scroll.
        forum_recylcerview?.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = forumAdapter
        }
    }


    private fun restoreArguments(bundle: Bundle?) {
        // Missing arguments or a missing key both fall back to the public type.
        this.groupType = bundle?.getString(GROUP_TYPE_KEY) ?: GroupType.PUBLIC.apiKey
    }

    private fun restoreInstanceState(bundle: Bundle?) {
        this.groupType = bundle?.getString(GROUP_TYPE_KEY)
                ?: GroupType.PUBLIC.apiKey
    }

    private fun presentDialogUnFollowHub(hubId: String, userId: String) {
        val title = resources.getString(R.string.discover_unfollow_hub_title)
        val message = resources.getString(R.string.discover_unfollow_hub_description)
        val textConfirm = resources.getString(R.string.discover_unfollow)

        presentConfirmDialog(hubId, userId, title, message, textConfirm)
    }

    private fun presentConfirmDialog(hubId: String,
                                     userId: String,
                                     title: String,
                                     message: String,
                                     textConfirm: String) {
        confirm(childFragmentManager,
                object : ConfirmDialogFragmentV4.ConfirmDialogCallback() {
                    override fun run(doConfirm: Boolean) {
                        if (doConfirm) {
                            unFollowHub(hubId, userId)
                        } else {
                            // On cancel every row is rebound from the adapter's current data, so a
                            // row shows the state it held before the unfollow click.
                            forumAdapter.notifyDataSetChanged()
                        }
                    }
                },
                title, message, textConfirm)
    }

    private fun confirm(fragmentManager: FragmentManager,
                        callback: ConfirmDialogFragmentV4.ConfirmDialogCallback,
                        vararg titles: String) {
        // The strings are passed through in order: title, message, confirm text.
        ConfirmDialogFragmentV4.newInstance(callback, *titles).show(
                fragmentManager,
                "com.syvavia.eko.ConfirmDialog")
    }

    private fun unFollowHub(hubId: String, userId: String) {
        com.syvavia.recents.model.Group.unfollow(hubId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this, FragmentEvent.DESTROY)
                .doOnSubscribe { manageSingleDisposables(it, null) }
                .doOnDispose { removeSingleDisposable(null) }
                .doOnTerminate { removeSingleDisposable(null) }
                .allowEmpty().subscribe(BaseNextConsumer(), ErrorConsumer())
    }

    private fun presentFollowDialog(group: Group, userId: String) {
        // The title is left empty and no confirm text is given; only the member alert message is
        // shown.
        val dialog = ConfirmDialogFragmentV4.newInstance(
                object : ConfirmDialogFragmentV4.ConfirmDialogCallback() {
                    override fun run(doConfirm: Boolean) {

                        if (doConfirm) {
                            com.syvavia.recents.model.Group.follow(group.db._id, userId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .bindUntilEvent(this@ForumListFragment, FragmentEvent.DESTROY)
                                    .doOnSubscribe { manageSingleDisposables(it, null) }
                                    .doOnDispose { removeSingleDisposable(null) }
                                    .doOnTerminate { removeSingleDisposable(null) }
                                    .allowEmpty().subscribe(BaseNextConsumer(), ErrorConsumer())
                        }
                    }
                },
                "",
                getString(R.string.unlock_discover_alert_member))
        dialog.show(childFragmentManager, "com.syvavia.eko.ConfirmDialog")
    }


    private fun obIsSuccessGetUnlockGroups(groupType: String) {
        // Shown at the start of every refresh; it is hidden only in updateAdapter, when a group
        // stream emits.
        showProgressbar()
        // The completable only triggers the refresh and is subscribed with no handlers; the groups
        // themselves arrive through the public or private stream.
        viewModel.getUnlockGroups(groupType)
                .bindUntilEvent(this, FragmentEvent.PAUSE)
                .doOnSubscribe { manageCompletableDisposables(it, null) }
                .doOnDispose { removeCompletableDisposable(null) }
                .doOnTerminate { removeCompletableDisposable(null) }
                .allowInComplete().subscribe()
    }

    private fun obPublicGroupDB() {
        // Each emission replaces the adapter's contents, so later database changes keep updating
        // the list until pause.
        viewModel.getPublicGroupDBs()
                .bindUntilEvent(this, FragmentEvent.PAUSE)
                .doOnSubscribe { manageFlowableSubscriptions(it, null) }
                .doOnCancel { removeFlowableSubscription(null) }
                .doOnTerminate { removeFlowableSubscription(null) }
                .subscribe(
                        { groupDBs -> updateAdapter(groupDBs) },
                        ErrorConsumer())
    }

    private fun obPrivateGroupDB() {
        viewModel.getPrivateGroupDBs()
                .bindUntilEvent(this, FragmentEvent.PAUSE)
                .doOnSubscribe { manageFlowableSubscriptions(it, null) }
                .doOnCancel { removeFlowableSubscription(null) }
                .doOnTerminate { removeFlowableSubscription(null) }
                .subscribe(
                        { groupDBs -> updateAdapter(groupDBs) },
                        ErrorConsumer())
    }

    private fun updateAdapter(groupDBs: List<GroupDB>) {
        this.forumAdapter.updateBy(groupDBs)
        hideProgressbar()
    }

    private fun showProgressbar() {
        progressbar.visibility = View.VISIBLE
    }

    private fun hideProgressbar() {
        progressbar.shortDelayedHide()
    }

    companion object {
        private const val GROUP_TYPE_KEY = "GROUP_TYPE"

        /**
         * Stores the type under the key onCreate reads, so a new fragment and a recreated one
         * restore it the same way.
         */
        fun newInstance(groupType: String): ForumListFragment {
            val bundle = Bundle()
            val fragment = ForumListFragment()
            bundle.putString(GROUP_TYPE_KEY, groupType)
            fragment.arguments = bundle
            return fragment
        }
    }

}

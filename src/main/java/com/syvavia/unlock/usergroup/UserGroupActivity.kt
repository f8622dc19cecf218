/*
 * Keeps storedMembers, which is replaced by each emission of getHubMemberDB, and the pending
 * membersAdded and membersRemoved edits seeded from the intent's wrapper. shownMembers merges them
 * (stored minus removed, plus added), and showMembers pushes the result to the adapter. On create
 * the group's stored members are deleted, and once that completes the first page is requested.
 * Later pages come from SyncController calling onSyncRequested.
 */
package com.syvavia.unlock.usergroup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityUserGroupBinding
import com.syvavia.realm.UserDBGetter
import com.syvavia.rx.ErrorConsumer
import com.syvavia.unlock.forum.SyncController
import com.syvavia.unlock.forum.SyncRequestListener
import com.syvavia.unlock.hub.intent.HubAddMembersIntent
import com.syvavia.unlock.model.EditUserGroupWrapper
import com.syvavia.unlock.model.UserGroupModel
import com.syvavia.unlock.model.UserGroupWrapper
import com.syvavia.unlock.usergroup.intent.UserGroupIntent
import com.syvavia.unlock.usergroup.viewmodel.UserGroupViewModel
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import org.parceler.Parcels

/**
 * The members of a hub (opened from the hub's detail screen). The stored members are synced from
 * the server page by page as the list scrolls; an admin of a private hub adds members through the
 * member picker and removes them from a row's menu. The edits are not sent from here: going back
 * hands them to the detail screen (INTENT_USERS_GROUP_EDIT), which sends them with the hub update.
 */
class UserGroupActivity : BaseActivity<ActivityUserGroupBinding>(), SyncRequestListener,
        UserGroupRecyclerviewAdapter.Listener {

    /**
     * Lazy, so the view model is first fetched in onCreate, once the activity exists.
     */
    private val viewModel by lazy { ViewModelProviders.of(this).get(UserGroupViewModel::class.java) }
    private val adapter = UserGroupRecyclerviewAdapter()
    /**
     * Set first thing in onCreate; reading it earlier throws.
     */
    private lateinit var userGroupWrapper: UserGroupWrapper
    private val membersAdded = mutableListOf<UserGroupModel>()
    private val membersRemoved = mutableListOf<UserGroupModel>()
    /**
     * Empty until the first emission, so until then shownMembers holds only the added members.
     */
    private var storedMembers: List<UserGroupModel> = emptyList()

    override fun getActivityLayoutRes() = R.layout.activity_user_group

    override fun getViewBinding() = ActivityUserGroupBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userGroupWrapper = UserGroupIntent.getUserGroupModel(intent)
        // The intent's edits are copied into this screen's own mutable lists.
        membersAdded.addAll(userGroupWrapper.membersAdded)
        membersRemoved.addAll(userGroupWrapper.membersRemoved)

        binding.toolbarView.apply {
            title = getString(R.string.general_members)
            navigationIcon = getDrawable(R.drawable.ic_arrow_back_black_24dp)
            colorizeIcons()
            // The toolbar's back arrow goes through onBackPressed, so it also returns the edits.
            setNavigationOnClickListener { onBackPressed() }
        }

        adapter.setListener(this)
        binding.recyclerviewUsers.layoutManager = LinearLayoutManager(this)
        binding.recyclerviewUsers.adapter = adapter
        // SyncController gets this activity as its SyncRequestListener, with the page size and
        // threshold below.
        binding.recyclerviewUsers.addOnScrollListener(SyncController(this, MEMBERS_PER_PAGE, MEMBERS_THRESHOLD))

        // Adding is offered only to an admin of a private hub; the adapter gets the same two flags
        // for its rows.
        val canEdit = userGroupWrapper.isAdmin && userGroupWrapper.isPrivateHub
        binding.buttonAddMember.visibility = if (canEdit) View.VISIBLE else View.GONE
        Colorizer.apply(ColorType.THEME_COLOR).toImageTintList().on(binding.buttonAddMember)
        binding.buttonAddMember.setOnClickListener {
            // The ids include unsaved additions and leave out pending removals, matching the list
            // on screen.
            val shownIds = shownMembers().mapNotNull { it._id }
            startActivityForResult(HubAddMembersIntent.newIntent(this, ArrayList(shownIds)),
                    HubAddMembersIntent.REQUEST_SELECT_USERS)
        }

        // The stored members are replaced by what the server sends, page by page.
        viewModel.deleteAllMember(userGroupWrapper.groupId)
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe({ onSyncRequested(0, MEMBERS_PER_PAGE) }, ErrorConsumer())
        // Each emission replaces the stored members and redraws the list with the pending edits
        // applied.
        viewModel.getHubMemberDB(userGroupWrapper.groupId)
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe({ members ->
                    storedMembers = members
                    showMembers()
                }, ErrorConsumer())
    }

    /**
     * The result is ignored here; the list changes only when getHubMemberDB emits or a pick
     * returns.
     */
    override fun onSyncRequested(skip: Int, limit: Int) {
        binding.progressbar.visibility = View.VISIBLE
        // The progress bar is hidden in doFinally, so it clears on success, error or disposal.
        viewModel.getUsersGroup(userGroupWrapper.groupId, skip, limit)
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .doFinally { binding.progressbar.visibility = View.GONE }
                .subscribe({}, ErrorConsumer())
    }

    /**
     * For example, removing a member picked on this visit leaves both lists without that id, so
     * nothing about it is sent back.
     */
    override fun onUserRemove(userGroupModel: UserGroupModel) {
        // A member added on this visit is simply dropped again; a stored one is marked removed.
        if (!membersAdded.removeAll { it._id == userGroupModel._id }) {
            membersRemoved.add(userGroupModel)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the member picker that carries data is handled.
        if (requestCode == HubAddMembersIntent.REQUEST_SELECT_USERS && resultCode == Activity.RESULT_OK && data != null) {
            @Suppress("UNCHECKED_CAST")
            val pickedIds = data.getSerializableExtra(HubAddMembersIntent.INTENT_USERS) as? List<String> ?: return
            val shownIds = shownMembers().mapNotNull { it._id }.toSet()
            // Ids already shown are skipped. For a new id, any pending removal is cancelled, and
            // the member is marked added only if it isn't stored. For example, removing stored A
            // and then picking A again just cancels the removal.
            pickedIds.filter { it !in shownIds }.forEach { id ->
                membersRemoved.removeAll { it._id == id }
                if (storedMembers.none { it._id == id }) {
                    // The new member is built from the local user record.
                    membersAdded.add(toMember(id))
                }
            }
            // Redrawn here because picks change the lists without any emission from the store.
            showMembers()
        }
    }

    /**
     * Always returns RESULT_OK with snapshots of both edit lists, even when both are empty.
     */
    override fun onBackPressed() {
        val result = Intent()
        result.putExtra(UserGroupIntent.INTENT_USERS_GROUP_EDIT,
                Parcels.wrap(EditUserGroupWrapper(membersAdded.toList(), membersRemoved.toList())))
        setResult(Activity.RESULT_OK, result)
        // setResult comes before super.onBackPressed finishes the activity, so the caller receives
        // the edits.
        super.onBackPressed()
    }

    /**
     * For example, stored [A, B] with B removed and C added shows [A, C].
     */
    private fun shownMembers(): List<UserGroupModel> {
        val removedIds = membersRemoved.mapNotNull { it._id }.toSet()
        // The added members come after the stored ones.
        return storedMembers.filter { it._id !in removedIds } + membersAdded
    }

    private fun showMembers() {
        adapter.setUserGroupModelList(userGroupWrapper.isAdmin, userGroupWrapper.isPrivateHub, shownMembers())
    }

    /**
     * If no local user has this id, only _id is set; the other fields stay null and network_admin
     * stays false.
     */
    private fun toMember(userId: String): UserGroupModel {
        val user = UserDBGetter.with()._idEqualTo(userId).get()
        return UserGroupModel(_id = userId, avatar = user?.avatar, email = user?.email,
                firstname = user?.firstname, lastname = user?.lastname, username = user?.username)
    }

    companion object {
        /**
         * Page size for SyncController and for the first request after the stored members are
         * deleted.
         */
        private const val MEMBERS_PER_PAGE = 20
        /**
         * Passed to SyncController along with the page size.
         */
        private const val MEMBERS_THRESHOLD = 5
    }
}

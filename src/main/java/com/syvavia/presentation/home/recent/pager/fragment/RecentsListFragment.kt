/*
 * Shows the recent group chats of every type as a list and handles the actions from each chat's
 * item menu. injectDependencies builds the Dagger graph with this fragment as the list view.
 * getRequest and getPinChatRequest give Realm queries for unpinned and pinned chats, both newest
 * lastActivity first. Lists passed to notifyDataSetChanged go straight into the adapter. Menu
 * callbacks hand the chat's id to GroupController, GroupPinUnpinController or
 * GroupMarkReadController. onAccountChange sets showBroadcast, which the create button reads each
 * time it is tapped.
 */
package com.syvavia.presentation.home.recent.pager.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.App.EkoAnalytics
import com.syvavia.App.RealmLogger
import com.syvavia.Group.GroupNotificationDialogFragment
import com.syvavia.Group.GroupViewController
import com.syvavia.Group.NotificationSettingsLevelUCObserver
import com.syvavia.Models.AccountDB
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupType
import com.syvavia.api.EkoClientProperties
import com.syvavia.chatroom.model.Type
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.config.EkoFeature
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl
import com.syvavia.data.account.repository.AccountRepositoryImpl
import com.syvavia.domain.account.AccountNetworkObjectUC
import com.syvavia.domain.group.GroupRequest
import com.syvavia.eko.R
import com.syvavia.messaging.ui.adapter.RecentChatItemMenuListener
import com.syvavia.messaging.ui.adapter.RecentChatListAdapter
import com.syvavia.presentation.chatlist.ChatListItem
import com.syvavia.realm.NetworkDBGetter
import com.syvavia.recents.model.GroupController
import com.syvavia.recents.model.GroupMarkReadController
import com.syvavia.recents.model.GroupPinUnpinController
import com.syvavia.recents.view.CreateChatSheetDialogFragment
import com.syvavia.rxlifecycle.extension.java.CompletableExtension
import com.syvavia.thread_.uc.GroupSetNotificationSettingsLegacyUC
import com.syvavia.util.realm.Accounts
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.common.collect.FluentIterable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.RealmQuery
import io.realm.Sort

/**
 * A class responsible to show group chats list.
 */
class RecentsListFragment : RecentPagerFragment(), RecentChatItemMenuListener,
                            GroupNotificationDialogFragment.NotifSettingSelected {

  /**
   * Built in onCreate, so it already exists when setupAdapter attaches it and when lists arrive.
   */
  lateinit var adapter: RecentChatListAdapter
  /**
   * Stays false until onAccountChange runs, so the create sheet hides the broadcast option until
   * then.
   */
  private var showBroadcast = false

  override val shouldBeAdded: Boolean = true
  override fun getTitleResId(): Int = R.string.general_all

  /**
   * Its group types are the base filter for both chatsRequest and pinChatsRequest.
   */
  override val chatType: Type = Type.ALL

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The fragment is passed as the menu listener, so item menu actions come back to pinChat,
    // archiveGroup and the other overrides below.
    adapter = RecentChatListAdapter(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    applyColors()
    setupOnClicks()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun notifyDataSetChanged(items: List<ChatListItem>) {
    adapter.submitList(items)
  }

  /**
   * Rebinds every row without giving the adapter a new list.
   */
  override fun refreshRecyclerViewData() {
    adapter.notifyDataSetChanged()
  }

  override fun getChatListItem(position: Int): ChatListItem {
    return adapter.getItem(position)
  }

  /**
   * This fragment is bound as ChatListFragmentContract.View, and RecentsListFragmentModule passes
   * that view into the presenter it builds.
   */
  override fun injectDependencies() {
    DaggerRecentsListFragmentComponent.factory()
        .create(requireActivity().application, EkoClientProperties(), this)
        .inject(this)
  }

  override fun getRequest(): GroupRequest {
    return GroupRequest(chatsRequest(), "lastActivity", Sort.DESCENDING)
  }

  override fun getPinChatRequest(): GroupRequest {
    return GroupRequest(pinChatsRequest(), "lastActivity", Sort.DESCENDING)
  }

  private fun pinChatsRequest(): RealmQuery<GroupDB> {
    // UNLOCK is kept only while the DISCOVER feature is on: if chatType gives [a, UNLOCK] and
    // DISCOVER is off, only [a] reaches the type filter.
    val groupTypes = FluentIterable.from(chatType.toGroupTypes())
        .filter { GroupType.UNLOCK.apiKey != it || config.isFeatureEnabled(EkoFeature.DISCOVER) }
        .toList()

    // A chat matches only if it is pinned, not archived, part of the group, enabled and not
    // deleted, and either its type is in groupTypes or it is an announcement with at least one
    // message. An announcement with totalMessageCount 0 is left out unless its type is already in
    // groupTypes.
    return RealmLogger.getInstance()
        .where(GroupDB::class.java)
        .equalTo("isArchived", false)
        .equalTo("isPinned", true)
        .equalTo("isPartOfGroup", true)
        .equalTo("isEnabled", true)
        .equalTo("deleted", false)
        .beginGroup()
        .`in`("type", groupTypes.toTypedArray())
        .or()
        .beginGroup()
        .equalTo("type", GroupType.ANNOUNCEMENT.apiKey)
        .greaterThan("totalMessageCount", 0)
        .endGroup()
        .endGroup()
  }

  private fun chatsRequest(): RealmQuery<GroupDB> {
    val groupTypes = FluentIterable.from(chatType.toGroupTypes())
        .filter { GroupType.UNLOCK.apiKey != it || config.isFeatureEnabled(EkoFeature.DISCOVER) }
        .toList()
    // Same filters as pinChatsRequest except isPinned is false, so a chat is never in both lists.
    return RealmLogger.getInstance()
        .where(GroupDB::class.java)
        .equalTo("isArchived", false)
        .equalTo("isPinned", false)
        .equalTo("isPartOfGroup", true)
        .equalTo("isEnabled", true)
        .equalTo("deleted", false)
        .beginGroup()
        .`in`("type", groupTypes.toTypedArray())
        .or()
        .beginGroup()
        .equalTo("type", GroupType.ANNOUNCEMENT.apiKey)
        .greaterThan("totalMessageCount", 0)
        .endGroup()
        .endGroup()
  }

  override fun setupAdapter(recyclerView: RecyclerView) {
    recyclerView.adapter = adapter
  }

  /**
   * Builds a new use case on each call and runs it synchronously on the result of
   * NetworkDBGetter.with().first(). Broadcast permission depends on both the account and that
   * network object.
   */
  override fun onAccountChange(accountDB: AccountDB) {
    val getAccountUC = AccountNetworkObjectUC(
        AccountRepositoryImpl(
            AccountLocalDataStoreImpl(),
            AccountRemoteDataStoreImpl()
        )
    )

    val accountNetworkObject = getAccountUC.execute(NetworkDBGetter.with().first())
    showBroadcast = Accounts.isBroadcastAllowed(accountDB, accountNetworkObject)
  }

  /**
   * Called from onViewCreated, after the view exists. showBroadcast is read on each tap, so a
   * later account change still reaches the sheet.
   */
  private fun setupOnClicks() {
    view?.findViewById<FloatingActionButton>(R.id.createButton)!!.setOnClickListener {
      EkoAnalytics.getInstance().sendEvent("[recents page] click create icon")
      CreateChatSheetDialogFragment.Builder()
          .showBroadcast(showBroadcast)
          .build()
          .show(fragmentManager)
    }
  }

  private fun applyColors() {
    Colorizer.apply(ColorType.THEME_COLOR)
        .toImageTintList()
        .on(view?.findViewById<FloatingActionButton>(R.id.createButton))
  }

  /**
   * dy > 0 hides the create button. Any other value shows it, so dy 0 or upward scrolling both
   * bring it back.
   */
  private fun addScrollListener() {
    view?.findViewById<RecyclerView>(R.id.view_chat_list_recycler_view)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when {
          dy > 0 -> view?.findViewById<FloatingActionButton>(R.id.createButton)!!.hide() // Scrolling down
          else -> view?.findViewById<FloatingActionButton>(R.id.createButton)!!.show()
        }
        super.onScrolled(recyclerView, dx, dy)
      }
    })
  }

  override fun pinChat(groupDB: GroupDB) {
    // When the limit is already reached, the dialog is shown and the chat is not pinned.
    if (GroupPinUnpinController.reachMaxPinCount()) {
      GroupController.maxPinLimitReached(
          parentFragmentManager,
          getString(R.string.pin_chat_reached_max_limit)
      )
      return
    }
    GroupPinUnpinController.execute(requireContext(), groupDB._id, true)
  }

  override fun unpinChat(groupDB: GroupDB) {
    // Unpinning skips the limit check.
    GroupPinUnpinController.execute(requireContext(), groupDB._id, false)
  }

  override fun archiveGroup(title: String, groupDB: GroupDB) {
    val groupType = GroupType.fromApiString(groupDB.type)
    // The confirmation text comes from the chat type's own resource, with the title filled in.
    GroupController.archiveGroup(
        parentFragmentManager,
        getString(groupType.archiveGroupConfirmTextResId, title),
        groupDB._id
    )
  }

  override fun unarchiveGroup(groupDB: GroupDB) {
    TODO("Not yet implemented")
  }

  override fun leaveGroup(title: String, groupDB: GroupDB) {
    // Unlike archiving, this type-specific text takes no title; the title goes to leaveGroup on
    // its own.
    val leaveConfirmText = getString(
        GroupType.fromApiString(groupDB.type)
            .leaveGroupConfirmTextResId
    )
    GroupController.leaveGroup(parentFragmentManager, groupDB._id, title, leaveConfirmText)
  }

  override fun updateNotification(groupDB: GroupDB) {
    // This fragment is passed as the NotifSettingSelected callback, so the user's choice returns
    // to setNotifOpt.
    GroupController.updateNotification(parentFragmentManager, groupDB, this)
  }

  override fun markAsRead(groupDB: GroupDB) {
    GroupMarkReadController.execute(requireContext(), groupDB._id)
  }

  override fun setNotifOpt(dialogFragment: GroupNotificationDialogFragment, opt: Int) {
    // The dialog turns the option index into a notification level, and GroupViewController turns
    // that level into the string the use case takes. The result is observed on the main thread and
    // passed through CompletableExtension.untilLifecycleEnd with this fragment.
    // NotificationSettingsLevelUCObserver then gets the fragment manager and the dialog.
    GroupSetNotificationSettingsLegacyUC.execute(
        dialogFragment.groupId,
        GroupViewController.notificationLevelToString(
            dialogFragment.getNotificationLevel(opt)
        )
    )
        .observeOn(AndroidSchedulers.mainThread())
        .compose(CompletableExtension.untilLifecycleEnd(this))
        .subscribe(
            NotificationSettingsLevelUCObserver(
                parentFragmentManager,
                dialogFragment
            )
        )
  }
}

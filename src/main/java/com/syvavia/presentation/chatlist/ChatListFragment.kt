/*
 * Shows chats in a vertical RecyclerView and leaves the adapter and item lookup to subclasses. It
 * builds Realm queries for groups of the subclass's chatType and passes them, sorted by
 * lastActivity newest first, to the injected presenter through getRequest and getPinChatRequest.
 * Lifecycle events, reconnects and scrolls are forwarded to the presenter. A timer refreshes the
 * list every 30 seconds. Taps on form, task and online-count rows are routed to host activity
 * tabs.
 */
package com.syvavia.presentation.chatlist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.App.EkoFragmentV2
import com.syvavia.App.RVUpdateCallback
import com.syvavia.App.RealmLogger
import com.syvavia.Models.AccountDB
import com.syvavia.Models.GroupDB
import com.syvavia.NewGroup.BaseRVOnItemClickListener
import com.syvavia.NewGroup.RecyclerItemClickListener
import com.syvavia.api.EkoClientProperties
import com.syvavia.domain.group.GroupRequest
import com.syvavia.eko.R
import com.syvavia.home.HomeQuickBarSupport
import com.syvavia.network.s.RxSocketConnectionState
import com.syvavia.recents.view.ChatEmptyView
import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions
import com.syvavia.rxlifecycle.extension.removeFlowableSubscription
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmQuery
import io.realm.Sort
import java.util.concurrent.TimeUnit
import javax.inject.Inject

abstract class ChatListFragment : EkoFragmentV2(), ChatListFragmentContract.View {

    //region properties
    @Inject
    lateinit var presenter: ChatListFragmentContract.Presenter
    /**
     * Holds the last value given to updatePinChatCount and is 0 until the first call.
     */
    var pinChatCount: Int = 0
    override var collection: ChatListAdapteeCollection = ChatListAdapteeCollection()
    //endregion properties

    //region lifecycle methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Connection changes are observed only while the view lifecycle is alive and go to
        // connectionStateController.
        RxSocketConnectionState.observe(viewLifecycleOwner, connectionStateController)
        // The presenter is created before the list is wired and before the refresh timer starts.
        presenter.onCreate()
        setupRecyclerView()
        startRefreshViewInterval()
    }

    override fun getFragmentLayoutRes(): Int = R.layout.view_chat_list

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }
    //endregion lifecycle methods

    //region Connection Status
    override fun onReconnected() {
        super.onReconnected()
        // Reuses the scroll entry point with position 0 and no visible user ids, as if the list
        // were at its start.
        presenter.onScroll(0, emptyList())
    }
    //endregion Connection Status

    //region presenter callback methods
    override fun hideEmptyState() {
        // GONE removes the empty view from layout as well as hiding it.
        requireView().findViewById<ChatEmptyView>(R.id.view_chat_list_empty_view).visibility = View.GONE
    }
    //endregion presenter callback methods

    //region helper methods
    override fun injectDependencies() {
        // Binds the application, new client properties and this fragment as the contract View into
        // the component, then fills the injected presenter.
        DaggerChatListFragmentComponent
            .factory()
            .create(
                requireActivity().application,
                EkoClientProperties(),
                this
            ).inject(this)
    }
    //endregion helper methods

    override val provider: LifecycleProvider<FragmentEvent>
        get() = this

    override fun onAccountChange(accountDB: AccountDB) {
        // no implementation needed here
    }

    override fun getRequest(): GroupRequest = GroupRequest(
        chatsRequest(),
        "lastActivity",
        Sort.DESCENDING
    )

    override fun getPinChatRequest(): GroupRequest = GroupRequest(
        pinChatRequest(),
        "lastActivity",
        Sort.DESCENDING
    )

    override fun updatePinChatCount(count: Int) {
        pinChatCount = count
    }

    /**
     * Matches groups whose type is one of chatType's group types and that are not archived, are
     * part of the group, are enabled and are not deleted.
     */
    private fun chatsRequest(): RealmQuery<GroupDB> {
        val groups = RealmLogger.getInstance().where(GroupDB::class.java)
        val realmQuery = groups
            .`in`("type", chatType.toGroupTypes().toTypedArray())
            .equalTo("isArchived", false)
            .equalTo("isPartOfGroup", true)
            .equalTo("isEnabled", true)
            .equalTo("deleted", false)

        return realmQuery
    }

    /**
     * Uses the same filters as chatsRequest plus isPinned, so pinned results are a subset of the
     * full chat results.
     */
    private fun pinChatRequest(): RealmQuery<GroupDB> {
        val groups = RealmLogger.getInstance().where(GroupDB::class.java)
        val realmQuery = groups
            .`in`("type", chatType.toGroupTypes().toTypedArray())
            .equalTo("isArchived", false)
            .equalTo("isPartOfGroup", true)
            .equalTo("isPinned", true)
            .equalTo("isEnabled", true)
            .equalTo("deleted", false)

        return realmQuery
    }

    override fun getOwner(): LifecycleOwner = this

    //region private member methods
    private fun setupRecyclerView() {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.view_chat_list_recycler_view).layoutManager = manager
        // The subclass attaches its adapter after the layout manager is set and before the scroll
        // and click listeners are added.
        setupAdapter(requireView().findViewById(R.id.view_chat_list_recycler_view))
        requireView().findViewById<RecyclerView>(R.id.view_chat_list_recycler_view).addOnScrollListener(ChatListScrollListener())
        with(requireView().findViewById<RecyclerView>(R.id.view_chat_list_recycler_view)) {
            // Zero durations make inserts, moves and removals appear at once; if the view has no
            // item animator, this step is skipped.
            itemAnimator?.apply {
                addDuration = 0L
                changeDuration = 0L
                moveDuration = 0L
                removeDuration = 0L
            }
        }

        with(requireView().findViewById<RecyclerView>(R.id.view_chat_list_recycler_view)) {
            addOnItemTouchListener(RecyclerItemClickListener(this@ChatListFragment.context, this, ChatListItemClickListener()))
        }
    }

    abstract fun setupAdapter(recyclerView: RecyclerView)

    /**
     * Scrolls only when the first visible row is already 0. For example, if a chat is inserted at
     * 0 while row 0 shows, the list follows to reveal it, but a user scrolled to row 12 stays put.
     */
    private fun scrollToTop() {
        val isOnTop = isOnListTop()
        if (isOnTop) {
            requireView().findViewById<RecyclerView>(R.id.view_chat_list_recycler_view).scrollToPosition(0)
        }
    }

    /**
     * Returns null when the view is null or its layout manager is not a LinearLayoutManager.
     */
    private fun getLayoutManager(recyclerView: RecyclerView?): LinearLayoutManager? {
        recyclerView?.let {
            val layoutManager = it.layoutManager
            if (layoutManager is LinearLayoutManager) {
                return layoutManager
            }
        }
        return null
    }

    private fun isOnListTop(): Boolean {
        val layoutManager = getLayoutManager(requireView().findViewById(R.id.view_chat_list_recycler_view))
        // A null layout manager gives false, because null never equals 0.
        return layoutManager?.findFirstVisibleItemPosition() == 0
    }

    open fun indexOfTopItem() = 0

    /**
     * Acts only when the attached context implements HomeQuickBarSupport; otherwise the tap does
     * nothing.
     */
    private fun onFormClicked() {
        val context = context
        if (context is HomeQuickBarSupport) {
            context.moveToWorkflowTab()
        }
    }

    private fun onTaskClicked() {
        val context = context
        if (context is HomeQuickBarSupport) {
            context.moveToTaskTab()
        }
    }

    private fun onOnlineUserCountClicked() {
        val context = context
        if (context is HomeQuickBarSupport) {
            context.moveToPeopleTab()
        }
    }

    /**
     * Every 30 seconds on the main thread the list data is refreshed, until the fragment's view is
     * destroyed.
     */
    private fun startRefreshViewInterval() {
        // The first refresh fires 30 seconds after start, not at once. Ticks come on the io
        // scheduler and are moved to the main thread before the views are touched.
        Flowable.interval(30, TimeUnit.SECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .doOnSubscribe {
                // Registers the subscription with null as the second argument, the same value the
                // removal calls below pass.
                manageFlowableSubscriptions(it, null)
            }
            .doOnCancel {
                // Cancel covers disposal by bindUntilEvent at DESTROY_VIEW, and terminate covers
                // completion or error, so the subscription is removed either way.
                removeFlowableSubscription(null)
            }
            .doOnTerminate {
                removeFlowableSubscription(null)
            }
            .subscribe({
                refreshRecyclerViewData()
            }, BaseErrorConsumer())
    }
    //endregion private member methods

    //region inner classes
    inner class ChatListScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            getLayoutManager(recyclerView)?.let {
                val visibleUserIdsList = mutableListOf<String>()
                val startPosition = it.findFirstVisibleItemPosition()
                val endPosition = it.findLastVisibleItemPosition()
                // On an empty list both positions are -1. No view is found, so the presenter gets
                // position 0 and an empty id list.
                for (position in startPosition..endPosition) {
                    val viewItem = it.findViewByPosition(position)
                    viewItem?.let { view ->
                        val userId = view.getTag(R.string.KEY_USER_ID)
                        userId?.let { uid ->
                            visibleUserIdsList.add(uid as String)
                        }
                    }
                }
                // Reports the position just past the last visible row: if rows 3 to 7 show, the
                // presenter receives 8.
                presenter.onScroll(it.findLastVisibleItemPosition() + 1, visibleUserIdsList)
            }
        }
    }

    /**
     * Only moves and inserts pull the list back to the top; removals and content changes do not.
     */
    inner class ChatListUpdateCallback(adapter: ChatListRendererAdapter) : RVUpdateCallback(adapter) {

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            super.onMoved(fromPosition, toPosition)
            scrollToTop()
        }

        override fun onInserted(position: Int, count: Int) {
            super.onInserted(position, count)
            scrollToTop()
        }
    }

    inner class ChatListItemClickListener : BaseRVOnItemClickListener() {
        override fun onItemClick(view: View, position: Int) {
            // The subclass maps the tapped position to an item. Item types other than the three
            // below are ignored.
            val item = getChatListItem(position)
            when (item) {
                is ChatListFormInfo -> {
                    onFormClicked()
                }
                is ChatListTaskInfo -> {
                    onTaskClicked()
                }
                is ChatListOnlineUserCountInfo -> {
                    onOnlineUserCountClicked()
                }
            }
        }
    }

    //endregion inner classes
}

/*
 * Presents the chat list: it watches local group queries and passes the results to the view, and
 * it syncs group pages from the server as the user scrolls. The view reports each scroll position
 * and the visible user ids. A position maps to a fixed-size page, and each page is requested at
 * most once until it fails or onStop clears the record. When the online indicator feature and its
 * presence subscription are both enabled, visible user ids move through a pending set into a
 * subscribed set, capped at a topic limit. Incoming last-seen events for subscribed users are then
 * batched and written to the groups.
 */
package com.syvavia.presentation.chatlist

import com.syvavia.Models.AccountDB
import com.syvavia.Models.GroupDB
import com.syvavia.Models.UpdateLastSeenRequest
import com.syvavia.common.rx.EmptyConsumer
import com.syvavia.common.rx.NoAction
import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.config.model.custom.OnlineIndicatorConfig
import com.syvavia.core.domain.mqtt.MQTTOnFinalStates
import com.syvavia.core.domain.network.mqtt.NetworkMQTTOnMessage
import com.syvavia.core.domain.user.SubscribeUserLastSeenUC
import com.syvavia.core.domain.user.UnsubscribeUserLastSeenUC
import com.syvavia.core.model.connectionstate.ConnectionState
import com.syvavia.core.service.rxsocket.TempLiveEventData
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl
import com.syvavia.data.account.repository.AccountRepositoryImpl
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.domain.account.AccountCopyUC
import com.syvavia.domain.group.GroupRequest
import com.syvavia.domain.group.GroupsGetUseCase
import com.syvavia.domain.group.UpdateGroupLastSeenUC
import com.syvavia.domain.group.multi.GroupsSyncUC
import com.syvavia.domain.group.multi.PinChatSyncUC
import com.syvavia.realm.AccountDBGetter
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.thread_.model.Account
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.Collections
import java.util.concurrent.TimeUnit

open class ChatListFragmentPresenter(
    val view: ChatListFragmentContract.View,
    val groupsSyncUC: GroupsSyncUC,
    val groupsGetUC: GroupsGetUseCase,
    val updateGroupLastSeenUC: UpdateGroupLastSeenUC,
    val subscribeUserLastSeenUC: SubscribeUserLastSeenUC,
    val unsubscribeUserLastSeenUC: UnsubscribeUserLastSeenUC,
    val pinChatSync: PinChatSyncUC,
    val onMessage: NetworkMQTTOnMessage,
    val mqttOnFinalStates: MQTTOnFinalStates
) : ChatListFragmentContract.Presenter {

    /**
     * Number of pinned chats shown above the paged list. onScroll subtracts it from the position
     * so that pins do not shift the page math.
     */
    var pinChatCount: Int = 0

    /**
     * Pages already requested in this start/stop cycle. shouldLoadPage adds to it and
     * GroupPageErrorConsumer removes from it.
     */
    private val loadedPages = mutableListOf<Int>()
    private val pageSize = 15
    private val loadingThreshold = 5
    private val maxSubscriptionTopic = 15

    /**
     * Carries each visible-uid set from onScroll into the debounced pipeline in
     * subscribeVisibleChats.
     */
    private val uidListSubject = PublishSubject.create<Set<String>>()
    /**
     * Uids whose last-seen topic has been requested. It is read by the message filter and changed
     * from io-scheduler callbacks, so it is a synchronized set.
     */
    private var subscribedUidList: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())
    /**
     * Uids waiting to be subscribed. Entries already in subscribedUidList are never added, and the
     * set is cleared once a batch is recorded as subscribed.
     */
    private var pendingUidList: MutableSet<String> = mutableSetOf()

    override fun onCreate() {

        // The regular list and the pin list are separate queries. Only the pin result is reduced
        // to a count for the view.
        getGroupsAsRequest(view.getRequest())
            .subscribe(GroupsConsumer(), ErrorConsumer())


        getGroupsAsRequest(view.getPinChatRequest())
            .subscribeOn(Schedulers.io())
            .untilLifecycleEnd(view.provider)
            .doOnError(ErrorConsumer())
            .subscribe(Consumer {
                view.updatePinChatCount(it.count())
            })


    }

    override fun onStart() {

        syncPinChat()
        // Starting at position 0 with no visible uids loads the first page, because onStop has
        // cleared loadedPages.
        onScroll(0, listOf())

        val onlineIndicatorFeature =
            EkoConfig().isFeatureEnabled(EkoFeature.ONLINE_INDICATOR)
        val onlineIndicatorFeatureConfig =
            EkoConfig().getFeatureConfig(
                EkoFeature.ONLINE_INDICATOR,
                OnlineIndicatorConfig::class.java
            )
        val presenceSubscriptionEnable =
            onlineIndicatorFeatureConfig.presenceSubscriptionEnabled()

        // The presence pipelines are wired only when the feature flag and its
        // presenceSubscriptionEnabled config are both true.
        if (onlineIndicatorFeature && presenceSubscriptionEnable) {
            subscribeVisibleChats()
            subscribeMQTTFinalStates()
            subscribeUserLastSeen()
        }
    }

    override fun onStop() {
        // Forgetting loaded pages makes the next onStart and later scrolling sync those pages
        // again.
        loadedPages.clear()
    }

    override fun onResume() {
        // A new account subscription is made on every resume, and each emission is forwarded to
        // the view.
        accountSubscription()
            .subscribe(AccountConsumer(), ErrorConsumer())
    }

    private fun subscribeVisibleChats() {
        // A 1 s debounce keeps only the last visible set after scrolling settles, and equal
        // consecutive sets are dropped. Each surviving set is merged into the pending uids, which
        // are then held until the MQTT connection reports connected.
        uidListSubject.debounce(1, TimeUnit.SECONDS, Schedulers.io())
            .toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .filter { it.isNotEmpty() }
            .map(addNewUserIdsToPendingList())
            .flatMap {
                // flatMap starts a separate connection-state stream for each uid set, and earlier
                // inner streams are not cancelled.
                mqttOnFinalStates.execute()
            }
            .map(prepareIfConnected())
            .filter { it.isNotEmpty() }
            .map(startSubscribeUserLastSeenTopic())
            .subscribeOn(Schedulers.io())
            .untilLifecycleEnd(view.provider)
            .subscribe(EmptyConsumer(), BaseErrorConsumer())
    }

    private fun prepareIfConnected(): Function<ConnectionState, Set<String>> {
        return Function { state: ConnectionState ->
            if (state.isConnected()) {
                checkIfExceedMaxTopics()
                return@Function pendingUidList
            } else {
                return@Function mutableSetOf<String>()
            }
        }
    }

    private fun checkIfExceedMaxTopics() {
        // If pending plus subscribed topics exceed the max topic number,
        // unsubscribe all current topics (assuming that those chat users are not included in the pending topics)
        // and keep at most the max number of pending topics to subscribe.
        if ((pendingUidList.size + subscribedUidList.size) > maxSubscriptionTopic) {
            unsubscribeAllTopics()
            // Reversing and then taking the last 15 keeps the 15 earliest-inserted uids, in
            // reverse order. For example, 20 pending and 0 subscribed is more than 15, so uids 1
            // to 15 remain.
            pendingUidList = pendingUidList
                .reversed()
                .takeLast(maxSubscriptionTopic)
                .toMutableSet()
        }
    }

    private fun subscribeMQTTFinalStates() {
        mqttOnFinalStates.execute()
            .filter {
                it.isConnected()
            }
            .throttleFirst(1, TimeUnit.SECONDS, Schedulers.io())
            .map {
                uidListSubject.doOnNext {
                    pendingUidList
                }
            }
            .untilLifecycleEnd(view.provider)
            .subscribe(EmptyConsumer(), BaseErrorConsumer())
    }

    private fun subscribeUserLastSeen() {
        // Events pass only when their endpoint is a subscribed uid. They are grouped into 1 s
        // windows, empty windows are skipped, and each window becomes one updateGroupLastSeenUC
        // call.
        onMessage.execute()
            .distinctUntilChanged()
            .filter { liveEventData ->
                subscribedUidList.contains(liveEventData.endpoint)
            }
            .buffer(1, TimeUnit.SECONDS, Schedulers.io())
            .filter {
                it.isNotEmpty()
            }
            .map(toUpdateLastSeenRequest())
            .flatMapCompletable {
                updateGroupLastSeenUC.execute(it)
            }
            .subscribeOn(Schedulers.io())
            .untilLifecycleEnd(view.provider)
            .allowInComplete()
            .subscribe(NoAction(), BaseErrorConsumer())
    }

    private fun unsubscribeAllTopics() {
        // With no stored network id nothing is unsubscribed and the subscribed set stays as it is.
        EkoSharedPreferences.myNetworkId().get()?.let {
            unsubscribeUserLastSeenUC.execute(it, subscribedUidList)
            subscribedUidList.clear()
        }
    }

    private fun addNewUserIdsToPendingList(): Function<Set<String>, Set<String>> {
        // Returns the shared pending set itself, not a copy, after adding the ids that are not yet
        // subscribed.
        return Function { userIdSet ->
            userIdSet.forEach {
                if (!subscribedUidList.contains(it)) {
                    pendingUidList.add(it)
                }
            }
            pendingUidList
        }
    }

    private fun startSubscribeUserLastSeenTopic(): Function<Set<String>, Any> {
        // Without a network id, nothing is subscribed and the pending set is kept. The function
        // returns true in every case so the stream keeps flowing.
        return Function { newPendingUidList: Set<String> ->
            EkoSharedPreferences.myNetworkId().get()?.let { networkId ->
                if (newPendingUidList.isNotEmpty()) {
                    subscribeUserLastSeenUC.execute(networkId, newPendingUidList)
                }

                // The uids are recorded as subscribed right after execute is called, without
                // waiting for any result from it.
                onSubscribeUserLastSeenTopicSuccess(newPendingUidList)
            }

            true
        }
    }

    private fun onSubscribeUserLastSeenTopicSuccess(newPendingUidList: Set<String>) {
        subscribedUidList.addAll(newPendingUidList)
        if (pendingUidList.isNotEmpty()) {
            pendingUidList.clear()
        }
    }

    private fun lastSeenSubscriptionConsumer(): Consumer<Set<String>> {
        // Adds the emitted uids to the subscribed set, and clears pending only when the emitted
        // set is non-empty.
        return Consumer {
            subscribedUidList.addAll(it)
            if (it.isNotEmpty()) {
                pendingUidList.clear()
            }
        }
    }

    private fun currentThresholdIndex(itemPosition: Int): Int {
        // Adding 5 makes loading start five items before the next page boundary is reached.
        return itemPosition + loadingThreshold
    }

    private fun getActualPage(itemPosition: Int): Int {
        // Example: position 12 with 2 pins gives 10, then 10 + 5 = 15, and 15 / 15.0 floors to
        // page 1. Position 0 with no pins gives 5 / 15, which is page 0.
        return kotlin.math.floor(
            currentThresholdIndex(itemPosition) / (pageSize + .0)
        ).toInt()
    }

    override fun onScroll(currentPosition: Int, visibleUidList: List<String>) {
        val actualPageIndex = getActualPage(currentPosition - pinChatCount);

        // shouldLoadPage marks the page before the request runs, so repeated scroll events inside
        // one page start only one sync.
        if (shouldLoadPage(actualPageIndex)) {
            syncGroupsAsRequest(actualPageIndex)
                .subscribe(NoAction(), GroupPageErrorConsumer(actualPageIndex))
        }

        // Every scroll pushes the visible uids, even when no page is loaded; debouncing happens
        // downstream.
        uidListSubject.onNext(visibleUidList.toMutableSet())
    }

    private fun syncPinChat() {
        pinChatSync
            .execute()
            .subscribeOn(Schedulers.io())
            .untilLifecycleEnd(view.provider)
            .allowInComplete()
            .subscribe(NoAction(), BaseErrorConsumer())
    }

    private fun shouldLoadPage(page: Int): Boolean {
        return when {
            // Checking and adding together make later calls for the same page return false until
            // the page is removed.
            loadedPages.contains(page) -> false
            else -> {
                loadedPages.add(page)
                true
            }
        }
    }

    private fun requestOptions(skip: Int, limit: Int): Map<String, Int> {
        return mapOf(
            "skip" to skip,
            "limit" to limit
        )
    }

    private fun syncGroupsAsRequest(page: Int): Completable {
        // Page n maps to skip n × 15 and limit 15. For example, page 2 requests items 30 to 44.
        return groupsSyncUC.execute(
            view.chatType.toGroupTypes().toTypedArray(),
            requestOptions(page * pageSize, pageSize)
        )
    }

    private fun accountSubscription(): Flowable<AccountDB> {
        // The account use case and its repositories are built again on every call, not injected.
        val accountUseCase = AccountCopyUC(
            AccountRepositoryImpl(
                AccountLocalDataStoreImpl(),
                AccountRemoteDataStoreImpl()
            )
        )

        val accountGetter = AccountDBGetter.with().first()

        return accountUseCase
            .execute(accountGetter)
            .filter { it != Account.ERROR }
    }

    fun getGroupsAsRequest(request: GroupRequest): Flowable<List<GroupDB>> {
        // The query is bound to the view's lifecycle, and disposal is moved to the main thread.
        return groupsGetUC.execute(request)
            .untilLifecycleEnd(view.provider)
            .unsubscribeOn(AndroidSchedulers.mainThread())
    }

    fun getPinChats(request: GroupRequest): Flowable<List<GroupDB>> {
        return groupsGetUC.execute(request)
            .untilLifecycleEnd(view.provider)
            .unsubscribeOn(AndroidSchedulers.mainThread())
    }

    private fun toUpdateLastSeenRequest(): Function<List<TempLiveEventData>, List<UpdateLastSeenRequest>> {
        // Each event's endpoint and the "lastSeen" string of the first object in its data array
        // form one request. An event whose data lacks that value throws, and the error reaches
        // BaseErrorConsumer.
        return Function { liveEventDataList: List<TempLiveEventData> ->
            val groupsToUpdateLastSeenList = mutableListOf<UpdateLastSeenRequest>()
            liveEventDataList.forEach {
                val groupsToUpdateLastSeen = UpdateLastSeenRequest(
                    it.endpoint,
                    it.data.getJSONObject(0).getString("lastSeen")
                )
                groupsToUpdateLastSeenList.add(groupsToUpdateLastSeen)
            }

            return@Function groupsToUpdateLastSeenList
        }
    }

    inner class GroupsConsumer : Consumer<List<GroupDB>> {
        override fun accept(it: List<GroupDB>) {
            // Any emitted list hides the empty state, even an empty list.
            view.hideEmptyState()
            view.notifyDataSetChanged(it)
        }
    }

    inner class GroupPageErrorConsumer(val page: Int) : ErrorConsumer() {
        override fun accept(t: Throwable) {
            super.accept(t)
            // Removing the page lets a later scroll to it retry the sync.
            loadedPages.remove(page)
        }
    }

    inner class AccountConsumer : Consumer<AccountDB> {
        override fun accept(accountDB: AccountDB) {
            view.onAccountChange(accountDB)
        }
    }
}

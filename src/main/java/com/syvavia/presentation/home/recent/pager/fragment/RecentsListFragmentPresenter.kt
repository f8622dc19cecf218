/*
 * Builds the recent-chats list by merging four streams (banners, chats, pinned chats and the
 * online user count) and pushing each merged result to the view. Each merge is done by the inner
 * Combiner, and every emission from any source rebuilds the whole list. The banner and online
 * count streams are bound to the fragment's DESTROY event and are registered with the inherited
 * subscription tracking helpers.
 */
package com.syvavia.presentation.home.recent.pager.fragment

import com.syvavia.Models.GroupDB
import com.syvavia.common.rx.EmptyConsumer
import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.core.domain.mqtt.MQTTOnFinalStates
import com.syvavia.core.domain.network.mqtt.NetworkMQTTOnMessage
import com.syvavia.core.domain.user.SubscribeUserLastSeenUC
import com.syvavia.core.domain.user.UnsubscribeUserLastSeenUC
import com.syvavia.data.user.GetOnlineUserCountUC
import com.syvavia.domain.banner.BannerGetUseCase
import com.syvavia.domain.group.GroupsGetUseCase
import com.syvavia.domain.group.UpdateGroupLastSeenUC
import com.syvavia.domain.group.multi.GroupsSyncUC
import com.syvavia.domain.group.multi.PinChatSyncUC
import com.syvavia.presentation.chatlist.ChatListFragmentContract
import com.syvavia.presentation.chatlist.ChatListFragmentPresenter
import com.syvavia.presentation.chatlist.ChatListItem
import com.syvavia.presentation.chatlist.ChatListOnlineUserCountInfo
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions
import com.syvavia.rxlifecycle.extension.removeFlowableSubscription
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.Flowable

class RecentsListFragmentPresenter(
    view: ChatListFragmentContract.View,
    syncUC: GroupsSyncUC,
    getUC: GroupsGetUseCase,
    updateGroupLastSeenUC: UpdateGroupLastSeenUC,
    val bannerUC: BannerGetUseCase,
    subscribeUserLastSeenUC: SubscribeUserLastSeenUC,
    unsubscribeUserLastSeenUC: UnsubscribeUserLastSeenUC,
    pinChatSync: PinChatSyncUC,
    onMessage: NetworkMQTTOnMessage,
    mqttOnFinalStates: MQTTOnFinalStates
) : ChatListFragmentPresenter(
    view,
    syncUC,
    getUC,
    updateGroupLastSeenUC,
    subscribeUserLastSeenUC,
    unsubscribeUserLastSeenUC,
    pinChatSync,
    onMessage,
    mqttOnFinalStates
) {
    /**
     * Read once when the presenter is built, so changing the feature flag later has no effect on
     * this instance; when false, the online count row is never shown, even for a positive count.
     */
    private val onlineStatusEnable = EkoConfig().isFeatureEnabled(EkoFeature.ONLINE_INDICATOR)

    override fun onCreate() {
        // combineLatest emits only after every source has emitted at least once, then calls
        // Combiner again whenever any source emits; the returned Boolean is discarded and errors
        // go to ErrorConsumer.
        Flowable
            .combineLatest(
                bannerAsRequest(),
                getGroupsAsRequest(view.getRequest()),
                getGroupsAsRequest(view.getPinChatRequest()),
                onlineUserCountAsRequest(),
                Combiner()
            )
            .subscribe(EmptyConsumer(), ErrorConsumer())
    }

    inner class Combiner : Function4<List<ChatListBannerData>, List<GroupDB>, List<GroupDB>,
        ChatListOnlineUserCountInfo,
        Boolean> {
        override fun invoke(
            bannerData: List<ChatListBannerData>,
            groups: List<GroupDB>,
            pinChats: List<GroupDB>,
            onlineUserCountInfo: ChatListOnlineUserCountInfo
        ): Boolean {
            val data = ArrayList<ChatListItem>()
            // Stored on the inherited field on every emission, including zero when there are no
            // pinned chats.
            pinChatCount = pinChats.size
            pinChats.takeIf { it.isNotEmpty() }?.also {
                data.addAll(pinChats)
                view.hideEmptyState()
            }
            if (groups.isNotEmpty()) {
                data.addAll(groups)
                view.hideEmptyState()
            }
            // A count of zero or less adds no row.
            if (onlineUserCountInfo.count > 0) {
                if (onlineStatusEnable)
                    data.add(0, onlineUserCountInfo)
            }
            // Only the first banner is considered, and it is inserted at index 0 after the online
            // count, so it sits above it; for example, pins [p1], groups [g1, g2], count 5 and
            // banner b give [b, count, p1, g1, g2].
            if (bannerData.isEmpty().not() && bannerData[0].shouldBeAdded())
                data.add(0, bannerData[0])
            view.notifyDataSetChanged(data)
            return true
        }
    }

    /**
     * The empty starting list lets combineLatest emit before the banner use case does; an empty
     * list adds no banner.
     */
    private fun bannerAsRequest(): Flowable<List<ChatListBannerData>> {
        // Bound to the fragment lifecycle; the subscription is tracked without a unique id
        return bannerUC.execute()
            .startWith(listOf<ChatListBannerData>())
            .bindUntilEvent(view.provider, FragmentEvent.DESTROY)
            .doOnSubscribe { manageFlowableSubscriptions(it, null) }
            .doOnCancel { removeFlowableSubscription(null) }
            .doOnTerminate { removeFlowableSubscription(null) }
    }

    private fun onlineUserCountAsRequest(): Flowable<ChatListOnlineUserCountInfo> {
        // A new use case instance is created on each call, and with no starting value the combined
        // list waits until the first count arrives.
        return GetOnlineUserCountUC()
            .execute()
            .bindUntilEvent(view.provider, FragmentEvent.DESTROY)
            .doOnSubscribe { manageFlowableSubscriptions(it, null) }
            .doOnCancel { removeFlowableSubscription(null) }
            .doOnTerminate { removeFlowableSubscription(null) }
    }
}

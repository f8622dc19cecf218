/*
 * Dagger module that builds the chat list presenter. It pulls in the group data bindings and gives
 * Dagger one factory that wires the chat list view to its sync, fetch, last-seen, pin and
 * messaging-state use cases.
 */
package com.syvavia.presentation.chatlist

import com.syvavia.core.domain.mqtt.MQTTOnFinalStates
import com.syvavia.core.domain.network.mqtt.NetworkMQTTOnMessage
import com.syvavia.core.domain.user.SubscribeUserLastSeenUC
import com.syvavia.core.domain.user.UnsubscribeUserLastSeenUC
import com.syvavia.data.group.di.GroupDataModule
import com.syvavia.domain.group.GroupsGetUseCase
import com.syvavia.domain.group.UpdateGroupLastSeenUC
import com.syvavia.domain.group.multi.GroupsSyncUC
import com.syvavia.domain.group.multi.PinChatSyncUC

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module(includes = [(GroupDataModule::class)])
class ChatListFragmentModule {
    /**
     * Dagger resolves each parameter from the graph, so any component using this module must also
     * bind ChatListFragmentContract.View. The method has no scope annotation, so every injection
     * gets a new presenter.
     */
    @Provides
    @Inject
    fun providePresenter(groupsSyncUC: GroupsSyncUC,
                         groupsGetUC: GroupsGetUseCase,
                         updateGroupLastSeenUC: UpdateGroupLastSeenUC,
                         subscribeUserLastSeenUC: SubscribeUserLastSeenUC,
                         unsubscribeUserLastSeenUC: UnsubscribeUserLastSeenUC,
                         pinChatSyncUC: PinChatSyncUC,
                         onMessage: NetworkMQTTOnMessage,
                         mqttOnFinalStates: MQTTOnFinalStates,
                         view: ChatListFragmentContract.View): ChatListFragmentContract.Presenter {
        // Named arguments keep the wiring explicit. The pin use case goes to the presenter's
        // pinChatSync parameter, not to a parameter with a matching name.
        return ChatListFragmentPresenter(view = view,
                groupsSyncUC = groupsSyncUC,
                groupsGetUC = groupsGetUC,
                updateGroupLastSeenUC = updateGroupLastSeenUC,
                subscribeUserLastSeenUC = subscribeUserLastSeenUC,
                unsubscribeUserLastSeenUC = unsubscribeUserLastSeenUC,
                pinChatSync = pinChatSyncUC,
                onMessage = onMessage,
                mqttOnFinalStates = mqttOnFinalStates)
    }

}

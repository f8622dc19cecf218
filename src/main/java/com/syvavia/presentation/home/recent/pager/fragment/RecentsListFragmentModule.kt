/*
 * Dagger module that supplies the recents list presenter. Dagger resolves the sync, get,
 * last-seen, banner, pin-sync and MQTT dependencies from the modules listed in includes and from
 * the enclosing component. The view comes from the component factory's instance binding, which is
 * the fragment itself. The presenter is exposed only as ChatListFragmentContract.Presenter.
 */
package com.syvavia.presentation.home.recent.pager.fragment

import com.syvavia.core.domain.banner.BannerModule
import com.syvavia.core.domain.mqtt.MQTTOnFinalStates
import com.syvavia.core.domain.network.mqtt.NetworkMQTTOnMessage
import com.syvavia.core.domain.user.SubscribeUserLastSeenUC
import com.syvavia.core.domain.user.UnsubscribeUserLastSeenUC
import com.syvavia.data.form.di.FormDataModule
import com.syvavia.data.group.di.GroupDataModule
import com.syvavia.data.task.di.TaskDataModule
import com.syvavia.domain.banner.BannerGetUseCase
import com.syvavia.domain.group.GroupsGetUseCase
import com.syvavia.domain.group.UpdateGroupLastSeenUC
import com.syvavia.domain.group.multi.GroupsSyncUC
import com.syvavia.domain.group.multi.PinChatSyncUC
import com.syvavia.presentation.chatlist.ChatListFragmentContract

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module(
    includes = [
      FormDataModule::class,
      BannerModule::class,
      GroupDataModule::class,
      TaskDataModule::class
    ]
)
class RecentsListFragmentModule {

  @Provides
  @Inject
  fun providePresenter(
      syncUC: GroupsSyncUC,
      getUC: GroupsGetUseCase,
      updateGroupLastSeenUC: UpdateGroupLastSeenUC,
      bannerUC: BannerGetUseCase,
      subscribeUserLastSeenUC: SubscribeUserLastSeenUC,
      unsubscribeUserLastSeenUC: UnsubscribeUserLastSeenUC,
      pinChatSync: PinChatSyncUC,
      onMessage: NetworkMQTTOnMessage,
      mqttOnFinalStates: MQTTOnFinalStates,
      view: ChatListFragmentContract.View
  ): ChatListFragmentContract.Presenter {
    // The arguments are positional and reordered here, with the view first, so this list must
    // follow the presenter constructor's order. Swapping two arguments of the same type would
    // still compile but wire them wrongly.
    return RecentsListFragmentPresenter(
        view,
        syncUC,
        getUC,
        updateGroupLastSeenUC,
        bannerUC,
        subscribeUserLastSeenUC,
        unsubscribeUserLastSeenUC,
        pinChatSync,
        onMessage,
        mqttOnFinalStates
    )
  }
}

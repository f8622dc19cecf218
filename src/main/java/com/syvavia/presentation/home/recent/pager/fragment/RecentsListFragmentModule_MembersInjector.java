/*
 * Calls the presenter provider method of a RecentsListFragmentModule with values drawn from ten
 * providers. injectMembers asks each provider for one value and hands them all to the static
 * injectProvidePresenter. That method forwards them unchanged to the module's providePresenter and
 * returns the module's result as is, with no null check on it.
 */
package com.syvavia.presentation.home.recent.pager.fragment;

import com.syvavia.core.domain.mqtt.MQTTOnFinalStates;
import com.syvavia.core.domain.network.mqtt.NetworkMQTTOnMessage;
import com.syvavia.core.domain.user.SubscribeUserLastSeenUC;
import com.syvavia.core.domain.user.UnsubscribeUserLastSeenUC;
import com.syvavia.domain.banner.BannerGetUseCase;
import com.syvavia.domain.group.GroupsGetUseCase;
import com.syvavia.domain.group.UpdateGroupLastSeenUC;
import com.syvavia.domain.group.multi.GroupsSyncUC;
import com.syvavia.domain.group.multi.PinChatSyncUC;
import com.syvavia.presentation.chatlist.ChatListFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentsListFragmentModule_MembersInjector implements MembersInjector<RecentsListFragmentModule> {
  /**
   * Each of the ten providers is asked for exactly one value per injectMembers call; whether that
   * value is shared or new depends on the provider.
   */
  private final Provider<GroupsSyncUC> syncUCProvider;

  private final Provider<GroupsGetUseCase> getUCProvider;

  private final Provider<UpdateGroupLastSeenUC> updateGroupLastSeenUCProvider;

  private final Provider<BannerGetUseCase> bannerUCProvider;

  private final Provider<SubscribeUserLastSeenUC> subscribeUserLastSeenUCProvider;

  private final Provider<UnsubscribeUserLastSeenUC> unsubscribeUserLastSeenUCProvider;

  private final Provider<PinChatSyncUC> pinChatSyncProvider;

  private final Provider<NetworkMQTTOnMessage> onMessageProvider;

  private final Provider<MQTTOnFinalStates> mqttOnFinalStatesProvider;

  /**
   * Read last, matching the view's position as the final providePresenter parameter.
   */
  private final Provider<ChatListFragmentContract.View> viewProvider;

  /**
   * Stores the providers without checking them; a null provider fails only when injectMembers
   * calls get() on it.
   */
  public RecentsListFragmentModule_MembersInjector(Provider<GroupsSyncUC> syncUCProvider,
      Provider<GroupsGetUseCase> getUCProvider,
      Provider<UpdateGroupLastSeenUC> updateGroupLastSeenUCProvider,
      Provider<BannerGetUseCase> bannerUCProvider,
      Provider<SubscribeUserLastSeenUC> subscribeUserLastSeenUCProvider,
      Provider<UnsubscribeUserLastSeenUC> unsubscribeUserLastSeenUCProvider,
      Provider<PinChatSyncUC> pinChatSyncProvider, Provider<NetworkMQTTOnMessage> onMessageProvider,
      Provider<MQTTOnFinalStates> mqttOnFinalStatesProvider,
      Provider<ChatListFragmentContract.View> viewProvider) {
    this.syncUCProvider = syncUCProvider;
    this.getUCProvider = getUCProvider;
    this.updateGroupLastSeenUCProvider = updateGroupLastSeenUCProvider;
    this.bannerUCProvider = bannerUCProvider;
    this.subscribeUserLastSeenUCProvider = subscribeUserLastSeenUCProvider;
    this.unsubscribeUserLastSeenUCProvider = unsubscribeUserLastSeenUCProvider;
    this.pinChatSyncProvider = pinChatSyncProvider;
    this.onMessageProvider = onMessageProvider;
    this.mqttOnFinalStatesProvider = mqttOnFinalStatesProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same ten providers in the same order.
   */
  public static MembersInjector<RecentsListFragmentModule> create(
      Provider<GroupsSyncUC> syncUCProvider, Provider<GroupsGetUseCase> getUCProvider,
      Provider<UpdateGroupLastSeenUC> updateGroupLastSeenUCProvider,
      Provider<BannerGetUseCase> bannerUCProvider,
      Provider<SubscribeUserLastSeenUC> subscribeUserLastSeenUCProvider,
      Provider<UnsubscribeUserLastSeenUC> unsubscribeUserLastSeenUCProvider,
      Provider<PinChatSyncUC> pinChatSyncProvider, Provider<NetworkMQTTOnMessage> onMessageProvider,
      Provider<MQTTOnFinalStates> mqttOnFinalStatesProvider,
      Provider<ChatListFragmentContract.View> viewProvider) {
    return new RecentsListFragmentModule_MembersInjector(syncUCProvider, getUCProvider, updateGroupLastSeenUCProvider, bannerUCProvider, subscribeUserLastSeenUCProvider, unsubscribeUserLastSeenUCProvider, pinChatSyncProvider, onMessageProvider, mqttOnFinalStatesProvider, viewProvider);
  }

  /**
   * Arguments are evaluated left to right, so the providers are queried in field order from sync
   * to view. If any get() throws, the later providers are not queried and the module is never
   * called.
   */
  @Override
  public void injectMembers(RecentsListFragmentModule instance) {
    injectProvidePresenter(instance, syncUCProvider.get(), getUCProvider.get(), updateGroupLastSeenUCProvider.get(), bannerUCProvider.get(), subscribeUserLastSeenUCProvider.get(), unsubscribeUserLastSeenUCProvider.get(), pinChatSyncProvider.get(), onMessageProvider.get(), mqttOnFinalStatesProvider.get(), viewProvider.get());
  }

  /**
   * Static so a caller that already holds the ten values can call the module without building
   * providers.
   */
  public static ChatListFragmentContract.Presenter injectProvidePresenter(
      RecentsListFragmentModule instance, GroupsSyncUC syncUC, GroupsGetUseCase getUC,
      UpdateGroupLastSeenUC updateGroupLastSeenUC, BannerGetUseCase bannerUC,
      SubscribeUserLastSeenUC subscribeUserLastSeenUC,
      UnsubscribeUserLastSeenUC unsubscribeUserLastSeenUC, PinChatSyncUC pinChatSync,
      NetworkMQTTOnMessage onMessage, MQTTOnFinalStates mqttOnFinalStates,
      ChatListFragmentContract.View view) {
    // Values reach the module in exactly the parameter order received; the returned presenter may
    // be null, since nothing here checks it.
    return instance.providePresenter(syncUC, getUC, updateGroupLastSeenUC, bannerUC, subscribeUserLastSeenUC, unsubscribeUserLastSeenUC, pinChatSync, onMessage, mqttOnFinalStates, view);
  }
}

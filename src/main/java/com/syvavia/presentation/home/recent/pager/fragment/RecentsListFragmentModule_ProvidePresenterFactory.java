/*
 * Supplies the chat-list presenter by calling a RecentsListFragmentModule's providePresenter and
 * rejecting a null result. get() reads one value from each of ten providers and passes them with
 * the module to the static providePresenter. The static method can also be called directly with
 * values in hand, as the recents component does. Nothing is cached, so each get() asks the module
 * for another presenter.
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

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentsListFragmentModule_ProvidePresenterFactory implements Factory<ChatListFragmentContract.Presenter> {
  /**
   * The module whose providePresenter does the real construction; the same instance is used on
   * every get().
   */
  private final RecentsListFragmentModule module;

  /**
   * Each provider below is queried once per get() call.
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

  private final Provider<ChatListFragmentContract.View> viewProvider;

  /**
   * Stores the module and providers without null checks; a null provider fails only when get()
   * reaches it.
   */
  public RecentsListFragmentModule_ProvidePresenterFactory(RecentsListFragmentModule module,
      Provider<GroupsSyncUC> syncUCProvider, Provider<GroupsGetUseCase> getUCProvider,
      Provider<UpdateGroupLastSeenUC> updateGroupLastSeenUCProvider,
      Provider<BannerGetUseCase> bannerUCProvider,
      Provider<SubscribeUserLastSeenUC> subscribeUserLastSeenUCProvider,
      Provider<UnsubscribeUserLastSeenUC> unsubscribeUserLastSeenUCProvider,
      Provider<PinChatSyncUC> pinChatSyncProvider, Provider<NetworkMQTTOnMessage> onMessageProvider,
      Provider<MQTTOnFinalStates> mqttOnFinalStatesProvider,
      Provider<ChatListFragmentContract.View> viewProvider) {
    this.module = module;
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
   * Providers are read left to right, sync first and view last; an exception from one stops the
   * rest and skips the module call.
   */
  @Override
  public ChatListFragmentContract.Presenter get() {
    return providePresenter(module, syncUCProvider.get(), getUCProvider.get(), updateGroupLastSeenUCProvider.get(), bannerUCProvider.get(), subscribeUserLastSeenUCProvider.get(), unsubscribeUserLastSeenUCProvider.get(), pinChatSyncProvider.get(), onMessageProvider.get(), mqttOnFinalStatesProvider.get(), viewProvider.get());
  }

  /**
   * Static equivalent of the constructor with identical parameter order.
   */
  public static RecentsListFragmentModule_ProvidePresenterFactory create(
      RecentsListFragmentModule module, Provider<GroupsSyncUC> syncUCProvider,
      Provider<GroupsGetUseCase> getUCProvider,
      Provider<UpdateGroupLastSeenUC> updateGroupLastSeenUCProvider,
      Provider<BannerGetUseCase> bannerUCProvider,
      Provider<SubscribeUserLastSeenUC> subscribeUserLastSeenUCProvider,
      Provider<UnsubscribeUserLastSeenUC> unsubscribeUserLastSeenUCProvider,
      Provider<PinChatSyncUC> pinChatSyncProvider, Provider<NetworkMQTTOnMessage> onMessageProvider,
      Provider<MQTTOnFinalStates> mqttOnFinalStatesProvider,
      Provider<ChatListFragmentContract.View> viewProvider) {
    return new RecentsListFragmentModule_ProvidePresenterFactory(module, syncUCProvider, getUCProvider, updateGroupLastSeenUCProvider, bannerUCProvider, subscribeUserLastSeenUCProvider, unsubscribeUserLastSeenUCProvider, pinChatSyncProvider, onMessageProvider, mqttOnFinalStatesProvider, viewProvider);
  }

  /**
   * Static, so callers holding ready values, such as the recents component, can skip the provider
   * objects entirely.
   */
  public static ChatListFragmentContract.Presenter providePresenter(RecentsListFragmentModule instance,
      GroupsSyncUC syncUC, GroupsGetUseCase getUC, UpdateGroupLastSeenUC updateGroupLastSeenUC,
      BannerGetUseCase bannerUC, SubscribeUserLastSeenUC subscribeUserLastSeenUC,
      UnsubscribeUserLastSeenUC unsubscribeUserLastSeenUC, PinChatSyncUC pinChatSync,
      NetworkMQTTOnMessage onMessage, MQTTOnFinalStates mqttOnFinalStates,
      ChatListFragmentContract.View view) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // caller of get() or of this method never receives a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(syncUC, getUC, updateGroupLastSeenUC, bannerUC, subscribeUserLastSeenUC, unsubscribeUserLastSeenUC, pinChatSync, onMessage, mqttOnFinalStates, view));
  }
}

/*
 * Supplies ChatListFragmentContract.Presenter objects on demand. It holds a module and nine
 * providers, and each get call fetches a value from every provider and passes them to the module's
 * providePresenter. Nothing is cached here, so two get calls mean two providePresenter calls.
 * Whether dependencies are reused depends entirely on the providers passed in. The static
 * providePresenter is also called directly by the component, which builds the arguments itself
 * instead of going through providers.
 */
package com.syvavia.presentation.chatlist;

import com.syvavia.core.domain.mqtt.MQTTOnFinalStates;
import com.syvavia.core.domain.network.mqtt.NetworkMQTTOnMessage;
import com.syvavia.core.domain.user.SubscribeUserLastSeenUC;
import com.syvavia.core.domain.user.UnsubscribeUserLastSeenUC;
import com.syvavia.domain.group.GroupsGetUseCase;
import com.syvavia.domain.group.UpdateGroupLastSeenUC;
import com.syvavia.domain.group.multi.GroupsSyncUC;
import com.syvavia.domain.group.multi.PinChatSyncUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatListFragmentModule_ProvidePresenterFactory implements Factory<ChatListFragmentContract.Presenter> {
  // The module whose providePresenter builds the presenter. get dereferences it through the static
  // helper, so it must be non-null.
  private final ChatListFragmentModule module;

  // The provider fields are kept in providePresenter's parameter order, because the arguments are
  // passed by position.
  private final Provider<GroupsSyncUC> groupsSyncUCProvider;

  private final Provider<GroupsGetUseCase> groupsGetUCProvider;

  private final Provider<UpdateGroupLastSeenUC> updateGroupLastSeenUCProvider;

  private final Provider<SubscribeUserLastSeenUC> subscribeUserLastSeenUCProvider;

  private final Provider<UnsubscribeUserLastSeenUC> unsubscribeUserLastSeenUCProvider;

  private final Provider<PinChatSyncUC> pinChatSyncUCProvider;

  private final Provider<NetworkMQTTOnMessage> onMessageProvider;

  private final Provider<MQTTOnFinalStates> mqttOnFinalStatesProvider;

  private final Provider<ChatListFragmentContract.View> viewProvider;

  // Only stores the module and providers. No provider is called until get.
  public ChatListFragmentModule_ProvidePresenterFactory(ChatListFragmentModule module,
      Provider<GroupsSyncUC> groupsSyncUCProvider, Provider<GroupsGetUseCase> groupsGetUCProvider,
      Provider<UpdateGroupLastSeenUC> updateGroupLastSeenUCProvider,
      Provider<SubscribeUserLastSeenUC> subscribeUserLastSeenUCProvider,
      Provider<UnsubscribeUserLastSeenUC> unsubscribeUserLastSeenUCProvider,
      Provider<PinChatSyncUC> pinChatSyncUCProvider,
      Provider<NetworkMQTTOnMessage> onMessageProvider,
      Provider<MQTTOnFinalStates> mqttOnFinalStatesProvider,
      Provider<ChatListFragmentContract.View> viewProvider) {
    this.module = module;
    this.groupsSyncUCProvider = groupsSyncUCProvider;
    this.groupsGetUCProvider = groupsGetUCProvider;
    this.updateGroupLastSeenUCProvider = updateGroupLastSeenUCProvider;
    this.subscribeUserLastSeenUCProvider = subscribeUserLastSeenUCProvider;
    this.unsubscribeUserLastSeenUCProvider = unsubscribeUserLastSeenUCProvider;
    this.pinChatSyncUCProvider = pinChatSyncUCProvider;
    this.onMessageProvider = onMessageProvider;
    this.mqttOnFinalStatesProvider = mqttOnFinalStatesProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChatListFragmentContract.Presenter get() {
    // Calls get on all nine providers on every invocation, from the groups sync provider to the
    // view provider, then delegates to the static helper.
    return providePresenter(module, groupsSyncUCProvider.get(), groupsGetUCProvider.get(), updateGroupLastSeenUCProvider.get(), subscribeUserLastSeenUCProvider.get(), unsubscribeUserLastSeenUCProvider.get(), pinChatSyncUCProvider.get(), onMessageProvider.get(), mqttOnFinalStatesProvider.get(), viewProvider.get());
  }

  // A static entry point that does the same as the constructor.
  public static ChatListFragmentModule_ProvidePresenterFactory create(ChatListFragmentModule module,
      Provider<GroupsSyncUC> groupsSyncUCProvider, Provider<GroupsGetUseCase> groupsGetUCProvider,
      Provider<UpdateGroupLastSeenUC> updateGroupLastSeenUCProvider,
      Provider<SubscribeUserLastSeenUC> subscribeUserLastSeenUCProvider,
      Provider<UnsubscribeUserLastSeenUC> unsubscribeUserLastSeenUCProvider,
      Provider<PinChatSyncUC> pinChatSyncUCProvider,
      Provider<NetworkMQTTOnMessage> onMessageProvider,
      Provider<MQTTOnFinalStates> mqttOnFinalStatesProvider,
      Provider<ChatListFragmentContract.View> viewProvider) {
    return new ChatListFragmentModule_ProvidePresenterFactory(module, groupsSyncUCProvider, groupsGetUCProvider, updateGroupLastSeenUCProvider, subscribeUserLastSeenUCProvider, unsubscribeUserLastSeenUCProvider, pinChatSyncUCProvider, onMessageProvider, mqttOnFinalStatesProvider, viewProvider);
  }

  public static ChatListFragmentContract.Presenter providePresenter(
      ChatListFragmentModule instance, GroupsSyncUC groupsSyncUC, GroupsGetUseCase groupsGetUC,
      UpdateGroupLastSeenUC updateGroupLastSeenUC, SubscribeUserLastSeenUC subscribeUserLastSeenUC,
      UnsubscribeUserLastSeenUC unsubscribeUserLastSeenUC, PinChatSyncUC pinChatSyncUC,
      NetworkMQTTOnMessage onMessage, MQTTOnFinalStates mqttOnFinalStates,
      ChatListFragmentContract.View view) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of this method never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(groupsSyncUC, groupsGetUC, updateGroupLastSeenUC, subscribeUserLastSeenUC, unsubscribeUserLastSeenUC, pinChatSyncUC, onMessage, mqttOnFinalStates, view));
  }
}

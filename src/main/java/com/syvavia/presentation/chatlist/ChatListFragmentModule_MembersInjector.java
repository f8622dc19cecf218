/*
 * Injects a ChatListFragmentModule by fetching one object from each of nine providers and passing
 * them to the module's providePresenter. The constructor and create only store the providers.
 * Nothing is fetched until injectMembers runs, and each run calls get on every provider again.
 * injectMembers discards the presenter that injectProvidePresenter returns, so its only effect is
 * whatever providePresenter does to the module itself.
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

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatListFragmentModule_MembersInjector implements MembersInjector<ChatListFragmentModule> {
  // There is one provider per presenter dependency. They are kept in the order of
  // providePresenter's parameters, because the arguments are passed by position.
  private final Provider<GroupsSyncUC> groupsSyncUCProvider;

  private final Provider<GroupsGetUseCase> groupsGetUCProvider;

  private final Provider<UpdateGroupLastSeenUC> updateGroupLastSeenUCProvider;

  private final Provider<SubscribeUserLastSeenUC> subscribeUserLastSeenUCProvider;

  private final Provider<UnsubscribeUserLastSeenUC> unsubscribeUserLastSeenUCProvider;

  private final Provider<PinChatSyncUC> pinChatSyncUCProvider;

  private final Provider<NetworkMQTTOnMessage> onMessageProvider;

  private final Provider<MQTTOnFinalStates> mqttOnFinalStatesProvider;

  private final Provider<ChatListFragmentContract.View> viewProvider;

  // Only stores the providers, so building the injector creates no dependencies yet.
  public ChatListFragmentModule_MembersInjector(
      Provider<GroupsSyncUC> groupsSyncUCProvider,
      Provider<GroupsGetUseCase> groupsGetUCProvider,
      Provider<UpdateGroupLastSeenUC> updateGroupLastSeenUCProvider,
      Provider<SubscribeUserLastSeenUC> subscribeUserLastSeenUCProvider,
      Provider<UnsubscribeUserLastSeenUC> unsubscribeUserLastSeenUCProvider,
      Provider<PinChatSyncUC> pinChatSyncUCProvider,
      Provider<NetworkMQTTOnMessage> onMessageProvider,
      Provider<MQTTOnFinalStates> mqttOnFinalStatesProvider,
      Provider<ChatListFragmentContract.View> viewProvider) {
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

  // A static entry point that does the same as the constructor.
  public static MembersInjector<ChatListFragmentModule> create(
      Provider<GroupsSyncUC> groupsSyncUCProvider,
      Provider<GroupsGetUseCase> groupsGetUCProvider,
      Provider<UpdateGroupLastSeenUC> updateGroupLastSeenUCProvider,
      Provider<SubscribeUserLastSeenUC> subscribeUserLastSeenUCProvider,
      Provider<UnsubscribeUserLastSeenUC> unsubscribeUserLastSeenUCProvider,
      Provider<PinChatSyncUC> pinChatSyncUCProvider,
      Provider<NetworkMQTTOnMessage> onMessageProvider,
      Provider<MQTTOnFinalStates> mqttOnFinalStatesProvider,
      Provider<ChatListFragmentContract.View> viewProvider) {
    return new ChatListFragmentModule_MembersInjector(groupsSyncUCProvider, groupsGetUCProvider, updateGroupLastSeenUCProvider, subscribeUserLastSeenUCProvider, unsubscribeUserLastSeenUCProvider, pinChatSyncUCProvider, onMessageProvider, mqttOnFinalStatesProvider, viewProvider);
  }

  @Override
  public void injectMembers(ChatListFragmentModule instance) {
    // Java evaluates the arguments left to right. The groups sync provider is asked first and the
    // view provider last, so any side effects of creating those objects happen in that order.
    injectProvidePresenter(instance, groupsSyncUCProvider.get(), groupsGetUCProvider.get(), updateGroupLastSeenUCProvider.get(), subscribeUserLastSeenUCProvider.get(), unsubscribeUserLastSeenUCProvider.get(), pinChatSyncUCProvider.get(), onMessageProvider.get(), mqttOnFinalStatesProvider.get(), viewProvider.get());
  }

  // Callers that already hold all nine dependencies can use this directly. Unlike the factory's
  // static providePresenter, it returns the module's result without a null check.
  public static ChatListFragmentContract.Presenter injectProvidePresenter(
      ChatListFragmentModule instance, GroupsSyncUC groupsSyncUC, GroupsGetUseCase groupsGetUC,
      UpdateGroupLastSeenUC updateGroupLastSeenUC, SubscribeUserLastSeenUC subscribeUserLastSeenUC,
      UnsubscribeUserLastSeenUC unsubscribeUserLastSeenUC, PinChatSyncUC pinChatSyncUC,
      NetworkMQTTOnMessage onMessage, MQTTOnFinalStates mqttOnFinalStates,
      ChatListFragmentContract.View view) {
    return instance.providePresenter(groupsSyncUC, groupsGetUC, updateGroupLastSeenUC, subscribeUserLastSeenUC, unsubscribeUserLastSeenUC, pinChatSyncUC, onMessage, mqttOnFinalStates, view);
  }
}

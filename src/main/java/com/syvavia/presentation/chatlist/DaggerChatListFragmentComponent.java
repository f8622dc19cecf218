/*
 * Wires the chat list screen. The nested Factory checks its three inputs, creates new SocketScope,
 * GroupDataModule and ChatListFragmentModule instances, and builds the component. inject then
 * assembles a presenter from scratch and assigns it to the fragment. Every private method
 * constructs new objects on each call. One presenter() call therefore builds the group repository
 * four times and the socket domain four times, each with its own data stores or socket remote,
 * live event and preference store. Injecting twice yields two independent presenters.
 */
package com.syvavia.presentation.chatlist;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.mqtt.MQTTOnFinalStates;
import com.syvavia.core.domain.network.mqtt.NetworkMQTTOnMessage;
import com.syvavia.core.domain.socket.SocketDomain;
import com.syvavia.core.domain.user.SubscribeUserLastSeenUC;
import com.syvavia.core.domain.user.UnsubscribeUserLastSeenUC;
import com.syvavia.core.model.socket.SocketLiveEvent;
import com.syvavia.core.model.socket.SocketPreferenceStore;
import com.syvavia.core.model.socket.SocketRepository;
import com.syvavia.core.model.socket.SocketScope;
import com.syvavia.core.model.socket.SocketScope_EventFactory;
import com.syvavia.core.model.socket.SocketScope_PreferencesFactory;
import com.syvavia.core.model.socket.SocketScope_RemoteFactory;
import com.syvavia.data.group.di.GroupDataModule;
import com.syvavia.data.group.di.GroupDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.group.di.GroupDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.group.di.GroupDataModule_ProvideRepositoryFactory;
import com.syvavia.data.group.repository.GroupRepository;
import com.syvavia.domain.group.GroupsGetUseCase;
import com.syvavia.domain.group.UpdateGroupLastSeenUC;
import com.syvavia.domain.group.multi.GroupsSyncUC;
import com.syvavia.domain.group.multi.PinChatSyncUC;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChatListFragmentComponent implements ChatListFragmentComponent {
  private final DaggerChatListFragmentComponent chatListFragmentComponent = this;

  private final ChatListFragmentModule chatListFragmentModule;

  private final GroupDataModule groupDataModule;

  private final SocketScope socketScope;

  private final Application application;

  private final ChatListFragmentContract.View view;

  private DaggerChatListFragmentComponent(SocketScope socketScopeParam,
      GroupDataModule groupDataModuleParam,
      ChatListFragmentModule chatListFragmentModuleParam, Application applicationParam,
      ClientProperties propertiesParam,
      ChatListFragmentContract.View view) {
    this.chatListFragmentModule = chatListFragmentModuleParam;
    this.groupDataModule = groupDataModuleParam;
    this.socketScope = socketScopeParam;
    this.application = applicationParam;
    this.view = view;
  }

  // This is the only way to get a component, since the constructor is private.
  public static ChatListFragmentComponent.Factory factory() {
    return new DaggerChatListFragmentComponent.Factory();
  }

  private GroupRepository groupRepository() {
    // A new local store and a new remote store are created for each repository and passed in that
    // order.
    return GroupDataModule_ProvideRepositoryFactory.provideRepository(groupDataModule, GroupDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(groupDataModule), GroupDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(groupDataModule));
  }

  private GroupsSyncUC groupsSyncUC() {
    // Each use case gets its own repository from groupRepository(). Sync, get, last-seen update
    // and pin sync therefore share no repository instance.
    return new GroupsSyncUC(groupRepository());
  }

  private GroupsGetUseCase groupsGetUseCase() {
    return new GroupsGetUseCase(groupRepository());
  }

  private UpdateGroupLastSeenUC updateGroupLastSeenUC() {
    return new UpdateGroupLastSeenUC(groupRepository());
  }

  private SocketLiveEvent socketLiveEvent() {
    return SocketScope_EventFactory.event(socketScope, application);
  }

  private SocketPreferenceStore socketPreferenceStore() {
    return SocketScope_PreferencesFactory.preferences(socketScope, application);
  }

  private SocketRepository socketRepository() {
    // Each socket repository gets its own remote from the scope, plus a new live event and
    // preference store built from the application.
    return new SocketRepository(SocketScope_RemoteFactory.remote(socketScope), socketLiveEvent(), socketPreferenceStore());
  }

  private SocketDomain socketDomain() {
    return new SocketDomain(socketRepository());
  }

  private SubscribeUserLastSeenUC subscribeUserLastSeenUC() {
    // Subscribe, unsubscribe and both MQTT helpers each call socketDomain(), so each works on its
    // own socket repository.
    return new SubscribeUserLastSeenUC(socketDomain());
  }

  private UnsubscribeUserLastSeenUC unsubscribeUserLastSeenUC() {
    return new UnsubscribeUserLastSeenUC(socketDomain());
  }

  private PinChatSyncUC pinChatSyncUC() {
    return new PinChatSyncUC(groupRepository());
  }

  private NetworkMQTTOnMessage networkMQTTOnMessage() {
    return new NetworkMQTTOnMessage(socketDomain());
  }

  private MQTTOnFinalStates mQTTOnFinalStates() {
    return new MQTTOnFinalStates(socketDomain());
  }

  private ChatListFragmentContract.Presenter presenter() {
    // Goes through the factory's static providePresenter, so a null from the module throws here
    // instead of reaching the fragment. The view is the one given to Factory.create.
    return ChatListFragmentModule_ProvidePresenterFactory.providePresenter(chatListFragmentModule, groupsSyncUC(), groupsGetUseCase(), updateGroupLastSeenUC(), subscribeUserLastSeenUC(), unsubscribeUserLastSeenUC(), pinChatSyncUC(), networkMQTTOnMessage(), mQTTOnFinalStates(), view);
  }

  @Override
  public void inject(ChatListFragment view) {
    injectChatListFragment(view);
  }

  private ChatListFragment injectChatListFragment(ChatListFragment instance) {
    // Builds a fresh presenter for each inject call and writes it into the fragment's field.
    ChatListFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  private static final class Factory implements ChatListFragmentComponent.Factory {
    @Override
    public ChatListFragmentComponent create(Application application,
        ClientProperties properties,
        ChatListFragmentContract.View view) {
      // All three arguments are checked before any module is built, so a missing one fails in
      // create rather than later during inject.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(properties);
      Preconditions.checkNotNull(view);
      // New module and scope instances per component mean that two components never share group or
      // socket objects.
      return new DaggerChatListFragmentComponent(new SocketScope(), new GroupDataModule(), new ChatListFragmentModule(), application, properties, view);
    }
  }
}

/*
 * Wires a ChatRoomActivityV2 to its presenter for Dagger. factory returns a Factory whose create
 * checks its four arguments for null. It then builds the component with new SocketScope,
 * ChatRoomActivityModule, GroupDataModule and ThreadDataModule instances. inject walks a chain of
 * private builder methods. Repositories come from the data modules and use cases are built around
 * them. The socket scope feeds the socket repository, socket domain and live-event source. All of
 * these go into the ChatRoomActivityDomain, and the module turns that domain and the stored view
 * into the presenter. None of the builder methods caches anything, so every call builds its
 * objects again.
 */
package com.syvavia.presentation.chatroom.activity;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.socket.SocketDomain;
import com.syvavia.core.domain.socket.event.SocketOnLiveEventByEndpoint;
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
import com.syvavia.data.thread.di.ThreadDataModule;
import com.syvavia.data.thread.di.ThreadDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.thread.di.ThreadDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.thread.di.ThreadDataModule_ProvideRepositoryFactory;
import com.syvavia.data.thread.repository.ThreadRepository;
import com.syvavia.domain.group.GroupSettingsSyncUC;
import com.syvavia.domain.group.GroupSyncedUC;
import com.syvavia.domain.group.StartConferenceUC;
import com.syvavia.domain.group.single.GroupSyncUC;
import com.syvavia.domain.thread.single.ThreadDiscussionSyncedUC;
import com.syvavia.domain.thread.single.ThreadSyncWithImagePreviewUC;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DaggerChatRoomActivityComponent implements ChatRoomActivityComponent {
  private final ChatRoomActivityModule chatRoomActivityModule;

  private final GroupDataModule groupDataModule;

  private final SocketScope socketScope;

  private final ThreadDataModule threadDataModule;

  private final ChatRoomActivityContract.View view;

  private final Application application;

  private final DaggerChatRoomActivityComponent chatRoomActivityComponent = this;

  private DaggerChatRoomActivityComponent(SocketScope socketScopeParam,
      ChatRoomActivityModule chatRoomActivityModuleParam, GroupDataModule groupDataModuleParam,
      ThreadDataModule threadDataModuleParam, Application applicationParam,
      ClientProperties clientPropertiesParam, ChatRoomActivityContract.View viewParam,
      OkHttpClient okHttpClientParam) {
    this.chatRoomActivityModule = chatRoomActivityModuleParam;
    this.groupDataModule = groupDataModuleParam;
    this.threadDataModule = threadDataModuleParam;
    this.socketScope = socketScopeParam;
    this.application = applicationParam;
    this.view = viewParam;
  }

  /**
   * The only way to obtain a component, since the constructor is private.
   */
  public static ChatRoomActivityComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(ChatRoomActivityV2 view) {
    injectChatRoomActivityV2(view);
  }

  private GroupRepository groupRepository() {
    // Called once for each use case that needs it. Building one domain passes through here five
    // times: group sync, group settings sync, group synced, thread discussion synced and start
    // conference. Each pass goes through the module's provide methods.
    return GroupDataModule_ProvideRepositoryFactory.provideRepository(groupDataModule, GroupDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(groupDataModule), GroupDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(groupDataModule));
  }

  private GroupSyncUC groupSyncUC() {
    return new GroupSyncUC(groupRepository());
  }

  private GroupSettingsSyncUC groupSettingsSyncUC() {
    return new GroupSettingsSyncUC(groupRepository());
  }

  private GroupSyncedUC groupSyncedUC() {
    return new GroupSyncedUC(groupRepository());
  }

  private ThreadRepository threadRepository() {
    // Reached twice per domain, once for the image-preview thread sync and once for the thread
    // discussion synced use case.
    return ThreadDataModule_ProvideRepositoryFactory.provideRepository(threadDataModule, ThreadDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(threadDataModule), ThreadDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(threadDataModule));
  }

  private ThreadSyncWithImagePreviewUC threadSyncWithImagePreviewUC() {
    return new ThreadSyncWithImagePreviewUC(threadRepository());
  }

  private ThreadDiscussionSyncedUC threadDiscussionSyncedUC() {
    return new ThreadDiscussionSyncedUC(groupRepository(), threadRepository());
  }

  private StartConferenceUC startConferenceUC() {
    return new StartConferenceUC(groupRepository());
  }

  private SocketLiveEvent socketLiveEvent() {
    // The live-event and preference stores both come from the socket scope and both need the
    // application.
    return SocketScope_EventFactory.event(socketScope, application);
  }

  private SocketPreferenceStore socketPreferenceStore() {
    return SocketScope_PreferencesFactory.preferences(socketScope, application);
  }

  private SocketRepository socketRepository() {
    // Combines the scope's remote source with the live event and preference store built just
    // above.
    return new SocketRepository(SocketScope_RemoteFactory.remote(socketScope), socketLiveEvent(), socketPreferenceStore());
  }

  private SocketDomain socketDomain() {
    return new SocketDomain(socketRepository());
  }

  private SocketOnLiveEventByEndpoint socketOnLiveEventByEndpoint() {
    return new SocketOnLiveEventByEndpoint(socketDomain());
  }

  private ChatRoomActivityDomain chatRoomActivityDomain() {
    // The argument order follows the ChatRoomActivityDomain constructor, with the same seven
    // values that ChatRoomActivityDomain_Factory passes.
    return new ChatRoomActivityDomain(groupSyncUC(), groupSettingsSyncUC(), groupSyncedUC(), threadSyncWithImagePreviewUC(), threadDiscussionSyncedUC(), startConferenceUC(), socketOnLiveEventByEndpoint());
  }

  private ChatRoomActivityContract.Presenter presenter() {
    // Goes through the static factory method, so a null presenter from the module raises a
    // NullPointerException here.
    return ChatRoomActivityModule_ProvidePresenterFactory.providePresenter(chatRoomActivityModule, chatRoomActivityDomain(), view);
  }

  private ChatRoomActivityV2 injectChatRoomActivityV2(ChatRoomActivityV2 instance) {
    // The domain and presenter are built here, at injection time, not when the component is
    // created.
    ChatRoomActivityV2_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  private static final class Factory implements ChatRoomActivityComponent.Factory {
    @Override
    public ChatRoomActivityComponent create(Application application,
        ClientProperties clientProperties, ChatRoomActivityContract.View view,
        OkHttpClient okHttpClient) {
      // A null argument fails here in create with a NullPointerException instead of failing later
      // during injection.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(clientProperties);
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(okHttpClient);
      // Creates fresh module and scope instances for each component, so two components share no
      // module or scope object.
      return new DaggerChatRoomActivityComponent(new SocketScope(), new ChatRoomActivityModule(), new GroupDataModule(), new ThreadDataModule(), application, clientProperties, view, okHttpClient);
    }
  }
}

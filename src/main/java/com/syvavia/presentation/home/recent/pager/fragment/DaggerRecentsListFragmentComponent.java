/*
 * Builds the objects the recents list fragment needs and hands it a chat-list presenter. The
 * Factory checks the application, properties and view for null, then creates one component holding
 * fresh module instances plus the application and view. On inject, presenter() assembles nine
 * dependencies from the private accessors below and passes them with the view to the module's
 * presenter provider. The accessors store nothing, so every call constructs its whole chain again.
 * The finished presenter is set on the fragment through the chat-list members injector.
 */
package com.syvavia.presentation.home.recent.pager.fragment;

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
import com.syvavia.data.banner.BannerModule;
import com.syvavia.data.banner.BannerModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.banner.BannerModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.banner.BannerModule_ProvideRepositoryFactory;
import com.syvavia.data.banner.repository.BannerRepository;
import com.syvavia.data.group.di.GroupDataModule;
import com.syvavia.data.group.di.GroupDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.group.di.GroupDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.group.di.GroupDataModule_ProvideRepositoryFactory;
import com.syvavia.data.group.repository.GroupRepository;
import com.syvavia.domain.banner.BannerGetUseCase;
import com.syvavia.domain.group.GroupsGetUseCase;
import com.syvavia.domain.group.UpdateGroupLastSeenUC;
import com.syvavia.domain.group.multi.GroupsSyncUC;
import com.syvavia.domain.group.multi.PinChatSyncUC;
import com.syvavia.presentation.chatlist.ChatListFragmentContract;
import com.syvavia.presentation.chatlist.ChatListFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRecentsListFragmentComponent implements RecentsListFragmentComponent {
  private final DaggerRecentsListFragmentComponent recentsListFragmentComponent = this;

  /**
   * Created by the Factory and used only in presenter(), where its providePresenter method
   * receives all nine dependencies plus the view.
   */
  private final RecentsListFragmentModule recentsListFragmentModule;

  /**
   * Passed to all three group provider calls in groupRepository(), so every group repository built
   * here comes from this one module instance.
   */
  private final GroupDataModule groupDataModule;

  private final BannerModule bannerModule;

  /**
   * Supplies the remote part of SocketRepository, and, together with the application, the live
   * event and the preference store.
   */
  private final SocketScope socketScope;

  private final Application application;

  /**
   * Captured once at creation, so every presenter this component builds receives this same view.
   */
  private final ChatListFragmentContract.View view;

  /**
   * Private, so only the Factory below builds a component, and only after its null checks pass.
   */
  private DaggerRecentsListFragmentComponent(SocketScope socketScope,
      GroupDataModule groupDataModule, BannerModule bannerModule,
      RecentsListFragmentModule recentsListFragmentModuleParam, Application applicationParam,
      ClientProperties propertiesParam, ChatListFragmentContract.View viewParam) {
    this.recentsListFragmentModule = recentsListFragmentModuleParam;
    this.groupDataModule = groupDataModule;
    this.bannerModule = bannerModule;
    this.socketScope = socketScope;
    this.application = applicationParam;
    this.view = viewParam;
  }

  public static RecentsListFragmentComponent.Factory factory() {
    return new DaggerRecentsListFragmentComponent.Factory();
  }

  /**
   * Built anew on each call: the local and remote data stores are requested first and then handed
   * with the module to the repository provider. No field keeps the result, so one presenter() call
   * runs this four times, once each for sync, get, last-seen update and pin.
   */
  private GroupRepository groupRepository() {
    return GroupDataModule_ProvideRepositoryFactory.provideRepository(groupDataModule, GroupDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(groupDataModule), GroupDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(groupDataModule));
  }

  private GroupsSyncUC groupsSyncUC() {
    return new GroupsSyncUC(groupRepository());
  }

  private GroupsGetUseCase groupsGetUseCase() {
    return new GroupsGetUseCase(groupRepository());
  }

  private UpdateGroupLastSeenUC updateGroupLastSeenUC() {
    return new UpdateGroupLastSeenUC(groupRepository());
  }

  /**
   * Same shape as groupRepository(); a presenter() call reaches it once, through
   * bannerGetUseCase().
   */
  private BannerRepository bannerRepository() {
    return BannerModule_ProvideRepositoryFactory.provideRepository(bannerModule, BannerModule_ProvideLocalDataStoreFactory.provideLocalDataStore(bannerModule), BannerModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(bannerModule));
  }

  private BannerGetUseCase bannerGetUseCase() {
    return new BannerGetUseCase(bannerRepository());
  }

  private SocketLiveEvent socketLiveEvent() {
    return SocketScope_EventFactory.event(socketScope, application);
  }

  private SocketPreferenceStore socketPreferenceStore() {
    return SocketScope_PreferencesFactory.preferences(socketScope, application);
  }

  /**
   * Each call uses new, so every caller gets its own SocketRepository built from the scope's
   * remote, the live event and the preference store.
   */
  private SocketRepository socketRepository() {
    return new SocketRepository(SocketScope_RemoteFactory.remote(socketScope), socketLiveEvent(), socketPreferenceStore());
  }

  /**
   * Because each call wraps a new SocketRepository, one presenter() call creates four separate
   * SocketDomain instances: for subscribe, unsubscribe, MQTT message and final states.
   */
  private SocketDomain socketDomain() {
    return new SocketDomain(socketRepository());
  }

  private SubscribeUserLastSeenUC subscribeUserLastSeenUC() {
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

  /**
   * Java evaluates the arguments left to right, so the four group use cases are built first, then
   * the banner use case, then the socket-based ones. Traced for one call, that is four group
   * repository requests, one banner repository request and four SocketRepository objects.
   */
  private ChatListFragmentContract.Presenter presenter() {
    return RecentsListFragmentModule_ProvidePresenterFactory.providePresenter(recentsListFragmentModule, groupsSyncUC(), groupsGetUseCase(), updateGroupLastSeenUC(), bannerGetUseCase(), subscribeUserLastSeenUC(), unsubscribeUserLastSeenUC(), pinChatSyncUC(), networkMQTTOnMessage(), mQTTOnFinalStates(), view);
  }

  /**
   * Each call builds a complete new presenter; calling inject a second time builds and hands over
   * a second, separate presenter.
   */
  @Override
  public void inject(RecentsListFragment fragment) {
    injectRecentsListFragment(fragment);
  }

  /**
   * The presenter is built here, at injection time, and passed to the chat-list members injector;
   * the same fragment instance is returned.
   */
  private RecentsListFragment injectRecentsListFragment(RecentsListFragment instance) {
    ChatListFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  /**
   * The only way to obtain a component; factory() returns a new instance of it each time.
   */
  private static final class Factory implements RecentsListFragmentComponent.Factory {
    @Override
    public RecentsListFragmentComponent create(Application application,
        ClientProperties properties, ChatListFragmentContract.View view) {
      // Each null argument throws NullPointerException here, before any module is created, so the
      // error surfaces at create() rather than later at inject().
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(properties);
      Preconditions.checkNotNull(view);
      // Every create() call makes its own modules and scope, so two components share no module
      // state.
      return new DaggerRecentsListFragmentComponent(new SocketScope(), new GroupDataModule(), new BannerModule(), new RecentsListFragmentModule(), application, properties, view);
    }
  }
}

/*
 * Builds ChatRoomActivityDomain objects for Dagger from seven providers, one per constructor
 * argument. Six supply use cases: group sync, group settings sync, group synced, thread sync with
 * image preview, thread discussion synced and start conference. The seventh supplies the socket
 * live-event source. get pulls a value from every provider on each call and passes them to
 * newInstance, which calls the constructor directly. create is the static entry point that wires
 * the providers in, and newInstance can also be called on its own with objects already in hand,
 * without any providers.
 */
package com.syvavia.presentation.chatroom.activity;

import com.syvavia.core.domain.socket.event.SocketOnLiveEventByEndpoint;
import com.syvavia.domain.group.GroupSettingsSyncUC;
import com.syvavia.domain.group.GroupSyncedUC;
import com.syvavia.domain.group.StartConferenceUC;
import com.syvavia.domain.group.single.GroupSyncUC;
import com.syvavia.domain.thread.single.ThreadDiscussionSyncedUC;
import com.syvavia.domain.thread.single.ThreadSyncWithImagePreviewUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRoomActivityDomain_Factory implements Factory<ChatRoomActivityDomain> {
  /**
   * Providers are held instead of values, so each get call may yield new use-case objects,
   * depending on how each provider is scoped.
   */
  private final Provider<GroupSyncUC> groupSyncProvider;

  private final Provider<GroupSettingsSyncUC> groupSettingsSyncProvider;

  private final Provider<GroupSyncedUC> groupSyncedProvider;

  private final Provider<ThreadSyncWithImagePreviewUC> threadSyncProvider;

  private final Provider<ThreadDiscussionSyncedUC> threadDiscussionSyncedProvider;

  private final Provider<StartConferenceUC> startConferenceProvider;

  /**
   * Supplies the SocketOnLiveEventByEndpoint that the domain receives as its last constructor
   * argument.
   */
  private final Provider<SocketOnLiveEventByEndpoint> socketOnMessageProvider;

  public ChatRoomActivityDomain_Factory(Provider<GroupSyncUC> groupSyncProvider,
      Provider<GroupSettingsSyncUC> groupSettingsSyncProvider,
      Provider<GroupSyncedUC> groupSyncedProvider,
      Provider<ThreadSyncWithImagePreviewUC> threadSyncProvider,
      Provider<ThreadDiscussionSyncedUC> threadDiscussionSyncedProvider,
      Provider<StartConferenceUC> startConferenceProvider,
      Provider<SocketOnLiveEventByEndpoint> socketOnMessageProvider) {
    this.groupSyncProvider = groupSyncProvider;
    this.groupSettingsSyncProvider = groupSettingsSyncProvider;
    this.groupSyncedProvider = groupSyncedProvider;
    this.threadSyncProvider = threadSyncProvider;
    this.threadDiscussionSyncedProvider = threadDiscussionSyncedProvider;
    this.startConferenceProvider = startConferenceProvider;
    this.socketOnMessageProvider = socketOnMessageProvider;
  }

  @Override
  public ChatRoomActivityDomain get() {
    // The argument order must match newInstance and the ChatRoomActivityDomain constructor. The
    // seven get calls run left to right, groupSync first and socketOnMessage last.
    return newInstance(groupSyncProvider.get(), groupSettingsSyncProvider.get(), groupSyncedProvider.get(), threadSyncProvider.get(), threadDiscussionSyncedProvider.get(), startConferenceProvider.get(), socketOnMessageProvider.get());
  }

  public static ChatRoomActivityDomain_Factory create(Provider<GroupSyncUC> groupSyncProvider,
      Provider<GroupSettingsSyncUC> groupSettingsSyncProvider,
      Provider<GroupSyncedUC> groupSyncedProvider,
      Provider<ThreadSyncWithImagePreviewUC> threadSyncProvider,
      Provider<ThreadDiscussionSyncedUC> threadDiscussionSyncedProvider,
      Provider<StartConferenceUC> startConferenceProvider,
      Provider<SocketOnLiveEventByEndpoint> socketOnMessageProvider) {
    // Only stores the providers; no provider is asked for a value until get runs.
    return new ChatRoomActivityDomain_Factory(groupSyncProvider, groupSettingsSyncProvider, groupSyncedProvider, threadSyncProvider, threadDiscussionSyncedProvider, startConferenceProvider, socketOnMessageProvider);
  }

  public static ChatRoomActivityDomain newInstance(GroupSyncUC groupSync,
      GroupSettingsSyncUC groupSettingsSync, GroupSyncedUC groupSynced,
      ThreadSyncWithImagePreviewUC threadSync, ThreadDiscussionSyncedUC threadDiscussionSynced,
      StartConferenceUC startConference, SocketOnLiveEventByEndpoint socketOnMessage) {
    // No null checks are made here; whatever the caller passes goes straight to the constructor.
    return new ChatRoomActivityDomain(groupSync, groupSettingsSync, groupSynced, threadSync, threadDiscussionSynced, startConference, socketOnMessage);
  }
}

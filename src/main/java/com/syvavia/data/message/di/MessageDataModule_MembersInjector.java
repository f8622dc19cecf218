/*
 * Applies a MessageDataModule's members by calling its provideLocalDataStore, which takes no
 * arguments, and then its provideRepository. The repository call gets a local and a remote message
 * store from providers given at construction. The providers feed only the repository call, and
 * they are read again each time injectMembers runs.
 */
package com.syvavia.data.message.di;

import com.syvavia.data.message.datastore.local.MessageLocalDataStore;
import com.syvavia.data.message.datastore.remote.MessageRemoteDataStore;
import com.syvavia.data.message.repository.MessageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDataModule_MembersInjector implements MembersInjector<MessageDataModule> {
  private final Provider<MessageLocalDataStore> localDataStoreProvider;

  private final Provider<MessageRemoteDataStore> remoteDataStoreProvider;

  public MessageDataModule_MembersInjector(
      Provider<MessageLocalDataStore> localDataStoreProvider,
      Provider<MessageRemoteDataStore> remoteDataStoreProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  public static MembersInjector<MessageDataModule> create(
      Provider<MessageLocalDataStore> localDataStoreProvider,
      Provider<MessageRemoteDataStore> remoteDataStoreProvider) {
    return new MessageDataModule_MembersInjector(localDataStoreProvider, remoteDataStoreProvider);
  }

  /**
   * Order matters for side effects: provideLocalDataStore runs first, then the local and remote
   * providers are read left to right; an exception at any step stops the steps after it.
   */
  @Override
  public void injectMembers(MessageDataModule instance) {
    injectProvideLocalDataStore(instance);
    injectProvideRepository(instance, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static MessageLocalDataStore injectProvideLocalDataStore(MessageDataModule instance) {
    return instance.provideLocalDataStore();
  }

  public static MessageRepository injectProvideRepository(MessageDataModule instance,
      MessageLocalDataStore localDataStore, MessageRemoteDataStore remoteDataStore) {
    return instance.provideRepository(localDataStore, remoteDataStore);
  }
}

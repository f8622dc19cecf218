/*
 * Supplies a MessageRepository by taking one local and one remote message store from the held
 * providers and passing both to the module's provideRepository. The providers are queried again on
 * every get, so sharing of stores between repositories is decided by them.
 */
package com.syvavia.data.message.di;

import com.syvavia.data.message.datastore.local.MessageLocalDataStore;
import com.syvavia.data.message.datastore.remote.MessageRemoteDataStore;
import com.syvavia.data.message.repository.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDataModule_ProvideRepositoryFactory implements Factory<MessageRepository> {
  private final MessageDataModule module;

  private final Provider<MessageLocalDataStore> localDataStoreProvider;

  private final Provider<MessageRemoteDataStore> remoteDataStoreProvider;

  public MessageDataModule_ProvideRepositoryFactory(MessageDataModule module,
      Provider<MessageLocalDataStore> localDataStoreProvider,
      Provider<MessageRemoteDataStore> remoteDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  /**
   * The local store is fetched before the remote one by left-to-right argument order; if either
   * provider throws, provideRepository is not reached.
   */
  @Override
  public MessageRepository get() {
    return provideRepository(module, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static MessageDataModule_ProvideRepositoryFactory create(MessageDataModule module,
      Provider<MessageLocalDataStore> localDataStoreProvider,
      Provider<MessageRemoteDataStore> remoteDataStoreProvider) {
    return new MessageDataModule_ProvideRepositoryFactory(module, localDataStoreProvider, remoteDataStoreProvider);
  }

  /**
   * Static, so a caller that already holds both stores can build a repository without a factory
   * instance; a null from the module throws NullPointerException.
   */
  public static MessageRepository provideRepository(MessageDataModule instance,
      MessageLocalDataStore localDataStore, MessageRemoteDataStore remoteDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(localDataStore, remoteDataStore));
  }
}

/*
 * Builds a MessageDraftRepository by first pulling a MessageDraftDataStore from dataStoreProvider
 * and then calling the module's provideRepository with it. No result is cached, so every get()
 * repeats both steps, and an exception from the provider stops the chain before the module runs.
 */
package com.syvavia.data.messagedraft.di;

import com.syvavia.data.messagedraft.datastore.MessageDraftDataStore;
import com.syvavia.data.messagedraft.repository.MessageDraftRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageDraftDataModule_ProvideRepositoryFactory implements Factory<MessageDraftRepository> {
  private final MessageDraftDataModule module;

  private final Provider<MessageDraftDataStore> dataStoreProvider;

  public MessageDraftDataModule_ProvideRepositoryFactory(MessageDraftDataModule module,
      Provider<MessageDraftDataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MessageDraftRepository get() {
    // The store is resolved at each request, not when the factory is built.
    return provideRepository(module, dataStoreProvider.get());
  }

  public static MessageDraftDataModule_ProvideRepositoryFactory create(MessageDraftDataModule module,
      Provider<MessageDraftDataStore> dataStoreProvider) {
    return new MessageDraftDataModule_ProvideRepositoryFactory(module, dataStoreProvider);
  }

  public static MessageDraftRepository provideRepository(MessageDraftDataModule instance,
      MessageDraftDataStore dataStore) {
    // A null repository from the module becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(dataStore));
  }
}

/*
 * Runs both provide methods of an existing MessageDraftDataModule as a Dagger members injector:
 * injectMembers calls provideLocalDataStore, then passes a store taken from dataStoreProvider to
 * provideRepository, and discards both results.
 */
package com.syvavia.data.messagedraft.di;

import com.syvavia.data.messagedraft.datastore.MessageDraftDataStore;
import com.syvavia.data.messagedraft.repository.MessageDraftRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageDraftDataModule_MembersInjector implements MembersInjector<MessageDraftDataModule> {
  public MessageDraftDataModule_MembersInjector(Provider<MessageDraftDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  // Read once per injectMembers call to supply the argument for provideRepository.
  private final Provider<MessageDraftDataStore> dataStoreProvider;

  @Override
  public void injectMembers(MessageDraftDataModule instance) {
    injectProvideLocalDataStore(instance);
    // This store comes from the provider, not from the value the call above returned.
    injectProvideRepository(instance, dataStoreProvider.get());
  }

  public static MembersInjector<MessageDraftDataModule> create(
      Provider<MessageDraftDataStore> dataStoreProvider) {
    return new MessageDraftDataModule_MembersInjector(dataStoreProvider);
  }

  // Returns the module's value unchecked, so a null passes straight through, unlike the factory
  // helpers that wrap it in checkNotNullFromProvides.
  public static MessageDraftDataStore injectProvideLocalDataStore(
      MessageDraftDataModule instance) {
    return instance.provideLocalDataStore();
  }

  public static MessageDraftRepository injectProvideRepository(MessageDraftDataModule instance,
      MessageDraftDataStore dataStore) {
    return instance.provideRepository(dataStore);
  }
}

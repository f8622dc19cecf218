/*
 * Supplies a MessageDraftDataStore on demand by calling provideLocalDataStore on the held module;
 * this class caches nothing, so each get() makes a fresh call.
 */
package com.syvavia.data.messagedraft.di;

import com.syvavia.data.messagedraft.datastore.MessageDraftDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageDraftDataModule_ProvideLocalDataStoreFactory implements Factory<MessageDraftDataStore> {
  // Module whose provideLocalDataStore does the real work; set once in the constructor.
  private final MessageDraftDataModule module;

  public MessageDraftDataModule_ProvideLocalDataStoreFactory(MessageDraftDataModule module) {
    this.module = module;
  }

  @Override
  public MessageDraftDataStore get() {
    return provideLocalDataStore(module);
  }

  public static MessageDraftDataModule_ProvideLocalDataStoreFactory create(
      MessageDraftDataModule module) {
    return new MessageDraftDataModule_ProvideLocalDataStoreFactory(module);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
  // never yields null.
  public static MessageDraftDataStore provideLocalDataStore(MessageDraftDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataStore());
  }
}

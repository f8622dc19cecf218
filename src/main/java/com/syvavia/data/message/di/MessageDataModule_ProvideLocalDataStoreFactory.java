/*
 * Supplies a MessageLocalDataStore by calling the held module's provideLocalDataStore, which takes
 * no arguments, each time get is called.
 */
package com.syvavia.data.message.di;

import com.syvavia.data.message.datastore.local.MessageLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDataModule_ProvideLocalDataStoreFactory implements Factory<MessageLocalDataStore> {
  private final MessageDataModule module;

  public MessageDataModule_ProvideLocalDataStoreFactory(MessageDataModule module) {
    this.module = module;
  }

  @Override
  public MessageLocalDataStore get() {
    return provideLocalDataStore(module);
  }

  public static MessageDataModule_ProvideLocalDataStoreFactory create(MessageDataModule module) {
    return new MessageDataModule_ProvideLocalDataStoreFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so get can be relied on to return a
   * store.
   */
  public static MessageLocalDataStore provideLocalDataStore(MessageDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataStore());
  }
}

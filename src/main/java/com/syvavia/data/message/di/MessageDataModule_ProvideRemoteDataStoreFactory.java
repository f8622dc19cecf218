/*
 * Supplies a MessageRemoteDataStore by calling the held module's provideRemoteDataStore, which
 * takes no arguments, each time get is called.
 */
package com.syvavia.data.message.di;

import com.syvavia.data.message.datastore.remote.MessageRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDataModule_ProvideRemoteDataStoreFactory implements Factory<MessageRemoteDataStore> {
  private final MessageDataModule module;

  public MessageDataModule_ProvideRemoteDataStoreFactory(MessageDataModule module) {
    this.module = module;
  }

  @Override
  public MessageRemoteDataStore get() {
    return provideRemoteDataStore(module);
  }

  public static MessageDataModule_ProvideRemoteDataStoreFactory create(MessageDataModule module) {
    return new MessageDataModule_ProvideRemoteDataStoreFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException instead of being passed on to
   * callers of get.
   */
  public static MessageRemoteDataStore provideRemoteDataStore(MessageDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataStore());
  }
}

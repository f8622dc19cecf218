/*
 * Supplies PinChatSyncUC objects to Dagger by asking the stored provider for a GroupRepository on
 * every get and passing it to the constructor through newInstance.
 */
package com.syvavia.domain.group.multi;

import com.syvavia.data.group.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinChatSyncUC_Factory implements Factory<PinChatSyncUC> {
  private final Provider<GroupRepository> repositoryProvider;

  public PinChatSyncUC_Factory(Provider<GroupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PinChatSyncUC get() {
    return newInstance(repositoryProvider.get());
  }

  public static PinChatSyncUC_Factory create(Provider<GroupRepository> repositoryProvider) {
    return new PinChatSyncUC_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that skips the provider, for when a repository is already at hand.
   */
  public static PinChatSyncUC newInstance(GroupRepository repository) {
    return new PinChatSyncUC(repository);
  }
}

/*
 * Provides UnArchiveGroupUseCase objects in the same way as the archive factory beside it: one
 * GroupRepository provider, read on each get, feeds the constructor through newInstance.
 */
package com.syvavia.domain.group.settings.archivegroup;

import com.syvavia.data.group.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnArchiveGroupUseCase_Factory implements Factory<UnArchiveGroupUseCase> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  public UnArchiveGroupUseCase_Factory(Provider<GroupRepository> groupRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public UnArchiveGroupUseCase get() {
    // Every call builds a new use case; nothing is cached in this class.
    return newInstance(groupRepositoryProvider.get());
  }

  public static UnArchiveGroupUseCase_Factory create(
      Provider<GroupRepository> groupRepositoryProvider) {
    return new UnArchiveGroupUseCase_Factory(groupRepositoryProvider);
  }

  /**
   * Usable without Dagger when a repository already exists.
   */
  public static UnArchiveGroupUseCase newInstance(GroupRepository groupRepository) {
    return new UnArchiveGroupUseCase(groupRepository);
  }
}

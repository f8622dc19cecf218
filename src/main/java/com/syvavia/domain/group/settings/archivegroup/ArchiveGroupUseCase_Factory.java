/*
 * Provides ArchiveGroupUseCase objects to Dagger, building each from a GroupRepository obtained
 * from the provider at the moment get runs.
 */
package com.syvavia.domain.group.settings.archivegroup;

import com.syvavia.data.group.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArchiveGroupUseCase_Factory implements Factory<ArchiveGroupUseCase> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  public ArchiveGroupUseCase_Factory(Provider<GroupRepository> groupRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public ArchiveGroupUseCase get() {
    return newInstance(groupRepositoryProvider.get());
  }

  /**
   * Static wrapper that only stores the provider; no repository is requested until get is called.
   */
  public static ArchiveGroupUseCase_Factory create(
      Provider<GroupRepository> groupRepositoryProvider) {
    return new ArchiveGroupUseCase_Factory(groupRepositoryProvider);
  }

  /**
   * Builds the use case directly from a ready repository.
   */
  public static ArchiveGroupUseCase newInstance(GroupRepository groupRepository) {
    return new ArchiveGroupUseCase(groupRepository);
  }
}

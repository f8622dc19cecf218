/*
 * Supplies LeaveGroupUseCase objects for Dagger from a single GroupRepository provider.
 */
package com.syvavia.domain.group.settings.leavegroup;

import com.syvavia.data.group.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveGroupUseCase_Factory implements Factory<LeaveGroupUseCase> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  public LeaveGroupUseCase_Factory(Provider<GroupRepository> groupRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public LeaveGroupUseCase get() {
    // The repository is requested afresh on each call and a new use case wraps it, so the
    // provider's scope decides whether instances share one repository.
    return newInstance(groupRepositoryProvider.get());
  }

  public static LeaveGroupUseCase_Factory create(
      Provider<GroupRepository> groupRepositoryProvider) {
    return new LeaveGroupUseCase_Factory(groupRepositoryProvider);
  }

  /**
   * Static route that bypasses the provider.
   */
  public static LeaveGroupUseCase newInstance(GroupRepository groupRepository) {
    return new LeaveGroupUseCase(groupRepository);
  }
}

/*
 * Supplies UpdateClosedGroupSettingsUseCase objects to Dagger. The constructor takes only a
 * GroupRepository; get reads it from the held provider and newInstance builds the use case, so
 * every get returns a new object.
 */
package com.syvavia.domain.group.settings.updateclosedgroupsettings;

import com.syvavia.data.group.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateClosedGroupSettingsUseCase_Factory implements Factory<UpdateClosedGroupSettingsUseCase> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  public UpdateClosedGroupSettingsUseCase_Factory(
      Provider<GroupRepository> groupRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public UpdateClosedGroupSettingsUseCase get() {
    return newInstance(groupRepositoryProvider.get());
  }

  /**
   * Only stores the provider; nothing is built or fetched until get runs.
   */
  public static UpdateClosedGroupSettingsUseCase_Factory create(
      Provider<GroupRepository> groupRepositoryProvider) {
    return new UpdateClosedGroupSettingsUseCase_Factory(groupRepositoryProvider);
  }

  public static UpdateClosedGroupSettingsUseCase newInstance(GroupRepository groupRepository) {
    return new UpdateClosedGroupSettingsUseCase(groupRepository);
  }
}

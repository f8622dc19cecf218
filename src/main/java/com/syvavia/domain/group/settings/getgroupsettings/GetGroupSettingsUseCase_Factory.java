/*
 * Supplies GetGroupSettingsUseCase objects, each built from the GroupRepository that the held
 * provider returns when get runs.
 */
package com.syvavia.domain.group.settings.getgroupsettings;

import com.syvavia.data.group.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Its product is the dependency that GetGroupPermissionsUseCase_Factory requests from its own
 * provider, so the permissions use case is built on top of this one.
 */
public final class GetGroupSettingsUseCase_Factory implements Factory<GetGroupSettingsUseCase> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  public GetGroupSettingsUseCase_Factory(Provider<GroupRepository> groupRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public GetGroupSettingsUseCase get() {
    return newInstance(groupRepositoryProvider.get());
  }

  public static GetGroupSettingsUseCase_Factory create(
      Provider<GroupRepository> groupRepositoryProvider) {
    return new GetGroupSettingsUseCase_Factory(groupRepositoryProvider);
  }

  public static GetGroupSettingsUseCase newInstance(GroupRepository groupRepository) {
    return new GetGroupSettingsUseCase(groupRepository);
  }
}

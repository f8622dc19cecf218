/*
 * Supplies GetGroupPermissionsUseCase objects whose only dependency is a GetGroupSettingsUseCase
 * rather than a repository. Each get asks the held provider for that use case and builds a new
 * permissions use case from it.
 */
package com.syvavia.domain.group.permission.getgrouppermission;

import com.syvavia.domain.group.settings.getgroupsettings.GetGroupSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGroupPermissionsUseCase_Factory implements Factory<GetGroupPermissionsUseCase> {
  private final Provider<GetGroupSettingsUseCase> getGroupSettingsUseCaseProvider;

  public GetGroupPermissionsUseCase_Factory(
      Provider<GetGroupSettingsUseCase> getGroupSettingsUseCaseProvider) {
    this.getGroupSettingsUseCaseProvider = getGroupSettingsUseCaseProvider;
  }

  @Override
  public GetGroupPermissionsUseCase get() {
    // The provider is resolved on every call, not at construction, so a provider that returns a
    // new instance per request gives each permissions object its own settings use case.
    return newInstance(getGroupSettingsUseCaseProvider.get());
  }

  public static GetGroupPermissionsUseCase_Factory create(
      Provider<GetGroupSettingsUseCase> getGroupSettingsUseCaseProvider) {
    return new GetGroupPermissionsUseCase_Factory(getGroupSettingsUseCaseProvider);
  }

  public static GetGroupPermissionsUseCase newInstance(
      GetGroupSettingsUseCase getGroupSettingsUseCase) {
    return new GetGroupPermissionsUseCase(getGroupSettingsUseCase);
  }
}

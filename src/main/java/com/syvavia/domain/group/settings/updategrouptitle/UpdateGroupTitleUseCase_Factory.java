/*
 * Supplies UpdateGroupTitleUseCase objects, the one use case here built from two dependencies: a
 * GroupRepository and a ValidateGroupTitleUseCase. get reads both from their providers and
 * newInstance passes them to the constructor in that order.
 */
package com.syvavia.domain.group.settings.updategrouptitle;

import com.syvavia.data.group.repository.GroupRepository;
import com.syvavia.domain.group.settings.validategrouptitle.ValidateGroupTitleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateGroupTitleUseCase_Factory implements Factory<UpdateGroupTitleUseCase> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<ValidateGroupTitleUseCase> validateGroupTitleUseCaseProvider;

  /**
   * The parameter order here matches create and newInstance.
   */
  public UpdateGroupTitleUseCase_Factory(Provider<GroupRepository> groupRepositoryProvider,
      Provider<ValidateGroupTitleUseCase> validateGroupTitleUseCaseProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.validateGroupTitleUseCaseProvider = validateGroupTitleUseCaseProvider;
  }

  @Override
  public UpdateGroupTitleUseCase get() {
    // The repository is resolved before the validator; each call asks both providers again and
    // returns a new use case.
    return newInstance(groupRepositoryProvider.get(), validateGroupTitleUseCaseProvider.get());
  }

  public static UpdateGroupTitleUseCase_Factory create(
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<ValidateGroupTitleUseCase> validateGroupTitleUseCaseProvider) {
    return new UpdateGroupTitleUseCase_Factory(groupRepositoryProvider, validateGroupTitleUseCaseProvider);
  }

  /**
   * Argument order must follow the constructor: repository first, validator second.
   */
  public static UpdateGroupTitleUseCase newInstance(GroupRepository groupRepository,
      ValidateGroupTitleUseCase validateGroupTitleUseCase) {
    return new UpdateGroupTitleUseCase(groupRepository, validateGroupTitleUseCase);
  }
}

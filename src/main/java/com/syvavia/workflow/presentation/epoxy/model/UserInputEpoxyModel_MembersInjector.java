/*
 * Sets the three use cases that a UserInputEpoxyModel reads. A component builds the injector
 * through create with one Provider per use case. injectMembers then asks each provider for an
 * instance and passes it to the matching static method, which assigns the field directly. The
 * public static methods also let a caller set one field with an instance it already holds.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase;
import com.syvavia.workflow.domain.contact.uc.LoadValidUsersForInputUseCase;
import com.syvavia.workflow.domain.directory.uc.GetSelectedWorkflowGroupByIdsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields of UserInputEpoxyModel from their providers.
 */
public final class UserInputEpoxyModel_MembersInjector implements MembersInjector<UserInputEpoxyModel> {
  /**
   * A Provider is held instead of the use case, so each injectMembers call asks the provider
   * again. Whether that yields a new instance depends on how the binding is scoped.
   */
  private final Provider<GetSelectedWorkflowContactByIdsUseCase> getSelectedWorkflowContactByIdsUseCaseProvider;

  private final Provider<GetSelectedWorkflowGroupByIdsUseCase> getSelectedWorkflowGroupByIdsUseCaseProvider;

  private final Provider<LoadValidUsersForInputUseCase> loadValidUsersForInputUseCaseProvider;

  public UserInputEpoxyModel_MembersInjector(Provider<GetSelectedWorkflowContactByIdsUseCase> getSelectedWorkflowContactByIdsUseCaseProvider,
      Provider<GetSelectedWorkflowGroupByIdsUseCase> getSelectedWorkflowGroupByIdsUseCaseProvider,
      Provider<LoadValidUsersForInputUseCase> loadValidUsersForInputUseCaseProvider) {
    this.getSelectedWorkflowContactByIdsUseCaseProvider = getSelectedWorkflowContactByIdsUseCaseProvider;
    this.getSelectedWorkflowGroupByIdsUseCaseProvider = getSelectedWorkflowGroupByIdsUseCaseProvider;
    this.loadValidUsersForInputUseCaseProvider = loadValidUsersForInputUseCaseProvider;
  }

  /**
   * A static factory equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<UserInputEpoxyModel> create(Provider<GetSelectedWorkflowContactByIdsUseCase> getSelectedWorkflowContactByIdsUseCaseProvider,
      Provider<GetSelectedWorkflowGroupByIdsUseCase> getSelectedWorkflowGroupByIdsUseCaseProvider,
      Provider<LoadValidUsersForInputUseCase> loadValidUsersForInputUseCaseProvider) {
    return new UserInputEpoxyModel_MembersInjector(getSelectedWorkflowContactByIdsUseCaseProvider, getSelectedWorkflowGroupByIdsUseCaseProvider, loadValidUsersForInputUseCaseProvider);
  }

  /**
   * Fields are set in the order contact, group, then valid-users use case. A provider that throws
   * leaves the later fields unset.
   */
  @Override
  public void injectMembers(UserInputEpoxyModel instance) {
    injectGetSelectedWorkflowContactByIdsUseCase(instance, getSelectedWorkflowContactByIdsUseCaseProvider.get());
    injectGetSelectedWorkflowGroupByIdsUseCase(instance, getSelectedWorkflowGroupByIdsUseCaseProvider.get());
    injectLoadValidUsersForInputUseCase(instance, loadValidUsersForInputUseCaseProvider.get());
  }

  /**
   * A plain field write with no null check, so the field must be visible from this package.
   */
  public static void injectGetSelectedWorkflowContactByIdsUseCase(UserInputEpoxyModel instance, GetSelectedWorkflowContactByIdsUseCase getSelectedWorkflowContactByIdsUseCase) {
    instance.getSelectedWorkflowContactByIdsUseCase = getSelectedWorkflowContactByIdsUseCase;
  }

  public static void injectGetSelectedWorkflowGroupByIdsUseCase(UserInputEpoxyModel instance, GetSelectedWorkflowGroupByIdsUseCase getSelectedWorkflowGroupByIdsUseCase) {
    instance.getSelectedWorkflowGroupByIdsUseCase = getSelectedWorkflowGroupByIdsUseCase;
  }

  public static void injectLoadValidUsersForInputUseCase(UserInputEpoxyModel instance, LoadValidUsersForInputUseCase loadValidUsersForInputUseCase) {
    instance.loadValidUsersForInputUseCase = loadValidUsersForInputUseCase;
  }
}

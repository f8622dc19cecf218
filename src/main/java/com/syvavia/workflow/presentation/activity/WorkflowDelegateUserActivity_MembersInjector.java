/*
 * Fills the six use-case fields of WorkflowDelegateUserActivity from the providers given at
 * construction. injectMembers asks each provider once per call, in declaration order, and passes
 * the result to the matching static inject method, which assigns the field directly. The static
 * methods can also be called one at a time, so a single field can be set without any provider.
 */
package com.syvavia.workflow.presentation.activity;

import com.syvavia.workflow.domain.contact.uc.GetWorkflowContactRestrictListUseCase;
import com.syvavia.workflow.domain.directory.uc.GetWorkflowDirectoryGroupRestrictListUseCase;
import com.syvavia.workflow.domain.directory.uc.LoadUserRestrictionForInputUseCase;
import com.syvavia.workflow.domain.directory.uc.LoadUserRestrictionForStartingInputUseCase;
import com.syvavia.workflow.domain.directory.uc.LoadValidateUserRestrictionStartingInputUseCase;
import com.syvavia.workflow.domain.directory.uc.LoadValidateUserRestrictionUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields of WorkflowDelegateUserActivity from their providers.
 */
public final class WorkflowDelegateUserActivity_MembersInjector implements MembersInjector<WorkflowDelegateUserActivity> {
  /**
   * One provider is kept per target field. The providers are kept instead of their values, so each
   * injection gets whatever a provider returns at that moment.
   */
  private final Provider<LoadUserRestrictionForInputUseCase> loadUserRestrictionForInputUseCaseProvider;

  private final Provider<LoadUserRestrictionForStartingInputUseCase> loadUserRestrictionForStartingInputUseCaseProvider;

  private final Provider<LoadValidateUserRestrictionUseCase> loadValidateUserRestrictionUseCaseProvider;

  private final Provider<LoadValidateUserRestrictionStartingInputUseCase> loadValidateUserRestrictionStartingInputUseCaseProvider;

  private final Provider<GetWorkflowContactRestrictListUseCase> getWorkflowContactRestrictListUseCaseProvider;

  private final Provider<GetWorkflowDirectoryGroupRestrictListUseCase> getWorkflowDirectoryGroupRestrictListUseCaseProvider;

  /**
   * Argument order decides which provider feeds which field. All six types differ, so providers
   * passed in the wrong order fail to compile instead of filling the wrong fields.
   */
  public WorkflowDelegateUserActivity_MembersInjector(Provider<LoadUserRestrictionForInputUseCase> loadUserRestrictionForInputUseCaseProvider,
      Provider<LoadUserRestrictionForStartingInputUseCase> loadUserRestrictionForStartingInputUseCaseProvider,
      Provider<LoadValidateUserRestrictionUseCase> loadValidateUserRestrictionUseCaseProvider,
      Provider<LoadValidateUserRestrictionStartingInputUseCase> loadValidateUserRestrictionStartingInputUseCaseProvider,
      Provider<GetWorkflowContactRestrictListUseCase> getWorkflowContactRestrictListUseCaseProvider,
      Provider<GetWorkflowDirectoryGroupRestrictListUseCase> getWorkflowDirectoryGroupRestrictListUseCaseProvider) {
    // Only stores the providers; none of them is called until injectMembers runs.
    this.loadUserRestrictionForInputUseCaseProvider = loadUserRestrictionForInputUseCaseProvider;
    this.loadUserRestrictionForStartingInputUseCaseProvider = loadUserRestrictionForStartingInputUseCaseProvider;
    this.loadValidateUserRestrictionUseCaseProvider = loadValidateUserRestrictionUseCaseProvider;
    this.loadValidateUserRestrictionStartingInputUseCaseProvider = loadValidateUserRestrictionStartingInputUseCaseProvider;
    this.getWorkflowContactRestrictListUseCaseProvider = getWorkflowContactRestrictListUseCaseProvider;
    this.getWorkflowDirectoryGroupRestrictListUseCaseProvider = getWorkflowDirectoryGroupRestrictListUseCaseProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<WorkflowDelegateUserActivity> create(Provider<LoadUserRestrictionForInputUseCase> loadUserRestrictionForInputUseCaseProvider,
      Provider<LoadUserRestrictionForStartingInputUseCase> loadUserRestrictionForStartingInputUseCaseProvider,
      Provider<LoadValidateUserRestrictionUseCase> loadValidateUserRestrictionUseCaseProvider,
      Provider<LoadValidateUserRestrictionStartingInputUseCase> loadValidateUserRestrictionStartingInputUseCaseProvider,
      Provider<GetWorkflowContactRestrictListUseCase> getWorkflowContactRestrictListUseCaseProvider,
      Provider<GetWorkflowDirectoryGroupRestrictListUseCase> getWorkflowDirectoryGroupRestrictListUseCaseProvider) {
    return new WorkflowDelegateUserActivity_MembersInjector(loadUserRestrictionForInputUseCaseProvider, loadUserRestrictionForStartingInputUseCaseProvider, loadValidateUserRestrictionUseCaseProvider, loadValidateUserRestrictionStartingInputUseCaseProvider, getWorkflowContactRestrictListUseCaseProvider, getWorkflowDirectoryGroupRestrictListUseCaseProvider);
  }

  @Override
  public void injectMembers(WorkflowDelegateUserActivity instance) {
    // A provider that throws stops injection at that point. Its field and every later field stay
    // unset, while the earlier fields are already written.
    injectLoadUserRestrictionForInputUseCase(instance, loadUserRestrictionForInputUseCaseProvider.get());
    injectLoadUserRestrictionForStartingInputUseCase(instance, loadUserRestrictionForStartingInputUseCaseProvider.get());
    injectLoadValidateUserRestrictionUseCase(instance, loadValidateUserRestrictionUseCaseProvider.get());
    injectLoadValidateUserRestrictionStartingInputUseCase(instance, loadValidateUserRestrictionStartingInputUseCaseProvider.get());
    injectGetWorkflowContactRestrictListUseCase(instance, getWorkflowContactRestrictListUseCaseProvider.get());
    // No null check is made, so a provider that returns null leaves its field null.
    injectGetWorkflowDirectoryGroupRestrictListUseCase(instance, getWorkflowDirectoryGroupRestrictListUseCaseProvider.get());
  }

  public static void injectLoadUserRestrictionForInputUseCase(WorkflowDelegateUserActivity instance, LoadUserRestrictionForInputUseCase loadUserRestrictionForInputUseCase) {
    // The field is written directly, so it must stay reachable from this package and must not be
    // private.
    instance.loadUserRestrictionForInputUseCase = loadUserRestrictionForInputUseCase;
  }

  public static void injectLoadUserRestrictionForStartingInputUseCase(WorkflowDelegateUserActivity instance, LoadUserRestrictionForStartingInputUseCase loadUserRestrictionForStartingInputUseCase) {
    // A second injection of the same activity replaces the value set before.
    instance.loadUserRestrictionForStartingInputUseCase = loadUserRestrictionForStartingInputUseCase;
  }

  public static void injectLoadValidateUserRestrictionUseCase(WorkflowDelegateUserActivity instance, LoadValidateUserRestrictionUseCase loadValidateUserRestrictionUseCase) {
    // Can be called on its own to set just this field, with no provider involved.
    instance.loadValidateUserRestrictionUseCase = loadValidateUserRestrictionUseCase;
  }

  public static void injectLoadValidateUserRestrictionStartingInputUseCase(WorkflowDelegateUserActivity instance, LoadValidateUserRestrictionStartingInputUseCase loadValidateUserRestrictionStartingInputUseCase) {
    // A null activity makes this assignment throw a NullPointerException.
    instance.loadValidateUserRestrictionStartingInputUseCase = loadValidateUserRestrictionStartingInputUseCase;
  }

  public static void injectGetWorkflowContactRestrictListUseCase(WorkflowDelegateUserActivity instance, GetWorkflowContactRestrictListUseCase getWorkflowContactRestrictListUseCase) {
    instance.getWorkflowContactRestrictListUseCase = getWorkflowContactRestrictListUseCase;
  }

  public static void injectGetWorkflowDirectoryGroupRestrictListUseCase(WorkflowDelegateUserActivity instance, GetWorkflowDirectoryGroupRestrictListUseCase getWorkflowDirectoryGroupRestrictListUseCase) {
    // This is the last field that injectMembers writes, so a failure in any earlier provider
    // leaves it unset.
    instance.getWorkflowDirectoryGroupRestrictListUseCase = getWorkflowDirectoryGroupRestrictListUseCase;
  }
}

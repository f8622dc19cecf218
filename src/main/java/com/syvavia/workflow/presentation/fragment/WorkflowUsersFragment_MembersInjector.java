/*
 * Fills the two directory-related use-case fields of a WorkflowUsersFragment. Two providers are
 * stored when the injector is built, and each injectMembers call takes one value from each and
 * assigns it through a static setter.
 */
package com.syvavia.workflow.presentation.fragment;

import com.syvavia.workflow.domain.contact.uc.GetWorkflowUserFromDirectoryUseCase;
import com.syvavia.workflow.domain.directory.uc.LoadUsersFromDirectoryUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkflowUsersFragment_MembersInjector implements MembersInjector<WorkflowUsersFragment> {
  /**
   * Stored as providers so that each injected fragment gets whatever its binding yields at
   * injection time, not a value fixed when the injector was created.
   */
  private final Provider<LoadUsersFromDirectoryUseCase> loadUsersFromDirectoryUseCaseProvider;

  private final Provider<GetWorkflowUserFromDirectoryUseCase> getWorkflowUserFromDirectoryUseCaseProvider;

  public WorkflowUsersFragment_MembersInjector(
      Provider<LoadUsersFromDirectoryUseCase> loadUsersFromDirectoryUseCaseProvider,
      Provider<GetWorkflowUserFromDirectoryUseCase> getWorkflowUserFromDirectoryUseCaseProvider) {
    this.loadUsersFromDirectoryUseCaseProvider = loadUsersFromDirectoryUseCaseProvider;
    this.getWorkflowUserFromDirectoryUseCaseProvider = getWorkflowUserFromDirectoryUseCaseProvider;
  }

  public static MembersInjector<WorkflowUsersFragment> create(
      Provider<LoadUsersFromDirectoryUseCase> loadUsersFromDirectoryUseCaseProvider,
      Provider<GetWorkflowUserFromDirectoryUseCase> getWorkflowUserFromDirectoryUseCaseProvider) {
    return new WorkflowUsersFragment_MembersInjector(loadUsersFromDirectoryUseCaseProvider, getWorkflowUserFromDirectoryUseCaseProvider);
  }

  @Override
  public void injectMembers(WorkflowUsersFragment instance) {
    // The loading use case is set before the lookup use case. If the first provider fails, neither
    // field is touched by this call.
    injectLoadUsersFromDirectoryUseCase(instance, loadUsersFromDirectoryUseCaseProvider.get());
    injectGetWorkflowUserFromDirectoryUseCase(instance, getWorkflowUserFromDirectoryUseCaseProvider.get());
  }

  public static void injectLoadUsersFromDirectoryUseCase(WorkflowUsersFragment instance,
      LoadUsersFromDirectoryUseCase loadUsersFromDirectoryUseCase) {
    // Writes the field directly and does no check, so a null from the caller ends up in the
    // fragment.
    instance.loadUsersFromDirectoryUseCase = loadUsersFromDirectoryUseCase;
  }

  public static void injectGetWorkflowUserFromDirectoryUseCase(WorkflowUsersFragment instance,
      GetWorkflowUserFromDirectoryUseCase getWorkflowUserFromDirectoryUseCase) {
    instance.getWorkflowUserFromDirectoryUseCase = getWorkflowUserFromDirectoryUseCase;
  }
}

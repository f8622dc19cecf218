/*
 * Fills the three use-case fields of a WorkflowScheduledListFragment. The constructor, or create,
 * stores one Dagger provider per field, and injectMembers then draws a value from each provider
 * and passes it to a static setter that writes the field directly. The static setters can also be
 * called on their own by a component that builds the values itself and has no use for the
 * providers.
 */
package com.syvavia.workflow.presentation.fragment;

import com.syvavia.workflow.domain.schedule.uc.GetWorkflowScheduleListUseCase;
import com.syvavia.workflow.domain.schedule.uc.LoadWorkflowScheduleListFirstPageUseCase;
import com.syvavia.workflow.domain.schedule.uc.LoadWorkflowScheduleListUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkflowScheduledListFragment_MembersInjector implements MembersInjector<WorkflowScheduledListFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks for its values again;
   * whether that yields new objects or shared ones depends on how each binding is scoped.
   */
  private final Provider<LoadWorkflowScheduleListUseCase> loadWorkflowScheduleListUseCaseProvider;

  private final Provider<LoadWorkflowScheduleListFirstPageUseCase> loadWorkflowScheduleListFirstPageUseCaseProvider;

  private final Provider<GetWorkflowScheduleListUseCase> getWorkflowScheduleListUseCaseProvider;

  public WorkflowScheduledListFragment_MembersInjector(
      Provider<LoadWorkflowScheduleListUseCase> loadWorkflowScheduleListUseCaseProvider,
      Provider<LoadWorkflowScheduleListFirstPageUseCase> loadWorkflowScheduleListFirstPageUseCaseProvider,
      Provider<GetWorkflowScheduleListUseCase> getWorkflowScheduleListUseCaseProvider) {
    this.loadWorkflowScheduleListUseCaseProvider = loadWorkflowScheduleListUseCaseProvider;
    this.loadWorkflowScheduleListFirstPageUseCaseProvider = loadWorkflowScheduleListFirstPageUseCaseProvider;
    this.getWorkflowScheduleListUseCaseProvider = getWorkflowScheduleListUseCaseProvider;
  }

  public static MembersInjector<WorkflowScheduledListFragment> create(
      Provider<LoadWorkflowScheduleListUseCase> loadWorkflowScheduleListUseCaseProvider,
      Provider<LoadWorkflowScheduleListFirstPageUseCase> loadWorkflowScheduleListFirstPageUseCaseProvider,
      Provider<GetWorkflowScheduleListUseCase> getWorkflowScheduleListUseCaseProvider) {
    // Equivalent to the public constructor; it gives callers a way to get the injector typed only
    // as MembersInjector.
    return new WorkflowScheduledListFragment_MembersInjector(loadWorkflowScheduleListUseCaseProvider, loadWorkflowScheduleListFirstPageUseCaseProvider, getWorkflowScheduleListUseCaseProvider);
  }

  @Override
  public void injectMembers(WorkflowScheduledListFragment instance) {
    // Each provider is called here in turn. If one get() throws, the fields set before it stay set
    // and the ones after it are left untouched.
    injectLoadWorkflowScheduleListUseCase(instance, loadWorkflowScheduleListUseCaseProvider.get());
    injectLoadWorkflowScheduleListFirstPageUseCase(instance, loadWorkflowScheduleListFirstPageUseCaseProvider.get());
    injectGetWorkflowScheduleListUseCase(instance, getWorkflowScheduleListUseCaseProvider.get());
  }

  public static void injectLoadWorkflowScheduleListUseCase(
      WorkflowScheduledListFragment instance,
      LoadWorkflowScheduleListUseCase loadWorkflowScheduleListUseCase) {
    // A plain field write, so the fragment field must be visible to this package. The value is
    // stored as passed, with no null check.
    instance.loadWorkflowScheduleListUseCase = loadWorkflowScheduleListUseCase;
  }

  public static void injectLoadWorkflowScheduleListFirstPageUseCase(
      WorkflowScheduledListFragment instance,
      LoadWorkflowScheduleListFirstPageUseCase loadWorkflowScheduleListFirstPageUseCase) {
    instance.loadWorkflowScheduleListFirstPageUseCase = loadWorkflowScheduleListFirstPageUseCase;
  }

  public static void injectGetWorkflowScheduleListUseCase(
      WorkflowScheduledListFragment instance,
      GetWorkflowScheduleListUseCase getWorkflowScheduleListUseCase) {
    instance.getWorkflowScheduleListUseCase = getWorkflowScheduleListUseCase;
  }
}

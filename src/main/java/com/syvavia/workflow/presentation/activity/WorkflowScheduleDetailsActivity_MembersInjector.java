/*
 * Fills the five use-case fields of WorkflowScheduleDetailsActivity from providers held since
 * construction. injectMembers calls each provider once, in field order, and passes each value to a
 * matching static method that assigns it straight onto the activity. The providers are asked at
 * injection time, so each injected activity gets whatever its providers hand out at that moment.
 */
package com.syvavia.workflow.presentation.activity;

import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase;
import com.syvavia.workflow.domain.directory.uc.GetSelectedWorkflowGroupByIdsUseCase;
import com.syvavia.workflow.domain.schedule.uc.DeleteWorkflowScheduleByIdUseCase;
import com.syvavia.workflow.domain.schedule.uc.GetWorkflowScheduleByIdUseCase;
import com.syvavia.workflow.domain.schedule.uc.UpdateWorkflowScheduleUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields of WorkflowScheduleDetailsActivity from their providers.
 */
public final class WorkflowScheduleDetailsActivity_MembersInjector implements MembersInjector<WorkflowScheduleDetailsActivity> {
  /**
   * The three schedule providers come first and the two selected-by-ids lookups come last, and
   * injectMembers follows this order.
   */
  private final Provider<GetWorkflowScheduleByIdUseCase> getWorkflowScheduleByIdUseCaseProvider;

  private final Provider<UpdateWorkflowScheduleUseCase> updateWorkflowScheduleUseCaseProvider;

  private final Provider<DeleteWorkflowScheduleByIdUseCase> deleteWorkflowScheduleByIdUseCaseProvider;

  private final Provider<GetSelectedWorkflowContactByIdsUseCase> getSelectedWorkflowContactByIdsUseCaseProvider;

  private final Provider<GetSelectedWorkflowGroupByIdsUseCase> getSelectedWorkflowGroupByIdsUseCaseProvider;

  /**
   * Only stores references, so a null provider does not fail here; it fails later, in
   * injectMembers.
   */
  public WorkflowScheduleDetailsActivity_MembersInjector(Provider<GetWorkflowScheduleByIdUseCase> getWorkflowScheduleByIdUseCaseProvider,
      Provider<UpdateWorkflowScheduleUseCase> updateWorkflowScheduleUseCaseProvider,
      Provider<DeleteWorkflowScheduleByIdUseCase> deleteWorkflowScheduleByIdUseCaseProvider,
      Provider<GetSelectedWorkflowContactByIdsUseCase> getSelectedWorkflowContactByIdsUseCaseProvider,
      Provider<GetSelectedWorkflowGroupByIdsUseCase> getSelectedWorkflowGroupByIdsUseCaseProvider) {
    // The order of assignment here does not matter; only injectMembers fixes the order in which
    // the providers run.
    this.getWorkflowScheduleByIdUseCaseProvider = getWorkflowScheduleByIdUseCaseProvider;
    this.updateWorkflowScheduleUseCaseProvider = updateWorkflowScheduleUseCaseProvider;
    this.deleteWorkflowScheduleByIdUseCaseProvider = deleteWorkflowScheduleByIdUseCaseProvider;
    this.getSelectedWorkflowContactByIdsUseCaseProvider = getSelectedWorkflowContactByIdsUseCaseProvider;
    this.getSelectedWorkflowGroupByIdsUseCaseProvider = getSelectedWorkflowGroupByIdsUseCaseProvider;
  }

  /**
   * Returns the interface type, so callers see only injectMembers.
   */
  public static MembersInjector<WorkflowScheduleDetailsActivity> create(Provider<GetWorkflowScheduleByIdUseCase> getWorkflowScheduleByIdUseCaseProvider,
      Provider<UpdateWorkflowScheduleUseCase> updateWorkflowScheduleUseCaseProvider,
      Provider<DeleteWorkflowScheduleByIdUseCase> deleteWorkflowScheduleByIdUseCaseProvider,
      Provider<GetSelectedWorkflowContactByIdsUseCase> getSelectedWorkflowContactByIdsUseCaseProvider,
      Provider<GetSelectedWorkflowGroupByIdsUseCase> getSelectedWorkflowGroupByIdsUseCaseProvider) {
    return new WorkflowScheduleDetailsActivity_MembersInjector(getWorkflowScheduleByIdUseCaseProvider, updateWorkflowScheduleUseCaseProvider, deleteWorkflowScheduleByIdUseCaseProvider, getSelectedWorkflowContactByIdsUseCaseProvider, getSelectedWorkflowGroupByIdsUseCaseProvider);
  }

  @Override
  public void injectMembers(WorkflowScheduleDetailsActivity instance) {
    // An exception from any provider stops the remaining assignments, while the earlier fields
    // stay written.
    injectGetWorkflowScheduleByIdUseCase(instance, getWorkflowScheduleByIdUseCaseProvider.get());
    injectUpdateWorkflowScheduleUseCase(instance, updateWorkflowScheduleUseCaseProvider.get());
    injectDeleteWorkflowScheduleByIdUseCase(instance, deleteWorkflowScheduleByIdUseCaseProvider.get());
    injectGetSelectedWorkflowContactByIdsUseCase(instance, getSelectedWorkflowContactByIdsUseCaseProvider.get());
    // A null from a provider is stored without any check.
    injectGetSelectedWorkflowGroupByIdsUseCase(instance, getSelectedWorkflowGroupByIdsUseCaseProvider.get());
  }

  public static void injectGetWorkflowScheduleByIdUseCase(WorkflowScheduleDetailsActivity instance, GetWorkflowScheduleByIdUseCase getWorkflowScheduleByIdUseCase) {
    // Writes the field directly, so the activity must keep it non-private and of a type that
    // GetWorkflowScheduleByIdUseCase can be assigned to.
    instance.getWorkflowScheduleByIdUseCase = getWorkflowScheduleByIdUseCase;
  }

  public static void injectUpdateWorkflowScheduleUseCase(WorkflowScheduleDetailsActivity instance, UpdateWorkflowScheduleUseCase updateWorkflowScheduleUseCase) {
    // Each static setter can be used alone to set one field with no provider.
    instance.updateWorkflowScheduleUseCase = updateWorkflowScheduleUseCase;
  }

  public static void injectDeleteWorkflowScheduleByIdUseCase(WorkflowScheduleDetailsActivity instance, DeleteWorkflowScheduleByIdUseCase deleteWorkflowScheduleByIdUseCase) {
    // A repeated call replaces whatever value the field held.
    instance.deleteWorkflowScheduleByIdUseCase = deleteWorkflowScheduleByIdUseCase;
  }

  public static void injectGetSelectedWorkflowContactByIdsUseCase(WorkflowScheduleDetailsActivity instance, GetSelectedWorkflowContactByIdsUseCase getSelectedWorkflowContactByIdsUseCase) {
    // WorkflowSearchActivity's injector uses the same use-case type, but each injector makes its
    // own provider.get() call.
    instance.getSelectedWorkflowContactByIdsUseCase = getSelectedWorkflowContactByIdsUseCase;
  }

  public static void injectGetSelectedWorkflowGroupByIdsUseCase(WorkflowScheduleDetailsActivity instance, GetSelectedWorkflowGroupByIdsUseCase getSelectedWorkflowGroupByIdsUseCase) {
    instance.getSelectedWorkflowGroupByIdsUseCase = getSelectedWorkflowGroupByIdsUseCase;
  }
}

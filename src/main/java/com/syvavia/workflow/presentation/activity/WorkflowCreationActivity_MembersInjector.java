/*
 * Injects the five use cases a WorkflowCreationActivity works with: template loading, workflow
 * start, schedule creation, and lookup of selected contacts and groups by ids. The constructor and
 * create() both store five providers in the same fixed order. injectMembers resolves them in that
 * order and hands each result to a static setter that writes one field of the activity. The static
 * setters are public, so a component that holds concrete instances can skip providers entirely. No
 * value is kept here after injection; the activity holds the objects it receives.
 */
package com.syvavia.workflow.presentation.activity;

import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase;
import com.syvavia.workflow.domain.directory.uc.GetSelectedWorkflowGroupByIdsUseCase;
import com.syvavia.workflow.domain.template.uc.CreateWorkflowScheduleUseCase;
import com.syvavia.workflow.domain.template.uc.GetTemplateUseCase;
import com.syvavia.workflow.domain.template.uc.StartWorkflowUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkflowCreationActivity_MembersInjector implements MembersInjector<WorkflowCreationActivity> {
  /**
   * Each provider is asked for a value once per injectMembers call, never at construction.
   */
  private final Provider<GetTemplateUseCase> getTemplateUseCaseProvider;

  private final Provider<StartWorkflowUseCase> startWorkflowUseCaseProvider;

  private final Provider<CreateWorkflowScheduleUseCase> createWorkflowScheduleUseCaseProvider;

  private final Provider<GetSelectedWorkflowContactByIdsUseCase> getSelectedWorkflowContactByIdsUseCaseProvider;

  private final Provider<GetSelectedWorkflowGroupByIdsUseCase> getSelectedWorkflowGroupByIdsUseCaseProvider;

  public WorkflowCreationActivity_MembersInjector(
      Provider<GetTemplateUseCase> getTemplateUseCaseProvider,
      Provider<StartWorkflowUseCase> startWorkflowUseCaseProvider,
      Provider<CreateWorkflowScheduleUseCase> createWorkflowScheduleUseCaseProvider,
      Provider<GetSelectedWorkflowContactByIdsUseCase> getSelectedWorkflowContactByIdsUseCaseProvider,
      Provider<GetSelectedWorkflowGroupByIdsUseCase> getSelectedWorkflowGroupByIdsUseCaseProvider) {
    this.getTemplateUseCaseProvider = getTemplateUseCaseProvider;
    this.startWorkflowUseCaseProvider = startWorkflowUseCaseProvider;
    this.createWorkflowScheduleUseCaseProvider = createWorkflowScheduleUseCaseProvider;
    this.getSelectedWorkflowContactByIdsUseCaseProvider = getSelectedWorkflowContactByIdsUseCaseProvider;
    this.getSelectedWorkflowGroupByIdsUseCaseProvider = getSelectedWorkflowGroupByIdsUseCaseProvider;
  }

  /**
   * Factory with the same parameter order as the constructor. Swapping two arguments would not
   * compile, since each Provider has a distinct type argument.
   */
  public static MembersInjector<WorkflowCreationActivity> create(
      Provider<GetTemplateUseCase> getTemplateUseCaseProvider,
      Provider<StartWorkflowUseCase> startWorkflowUseCaseProvider,
      Provider<CreateWorkflowScheduleUseCase> createWorkflowScheduleUseCaseProvider,
      Provider<GetSelectedWorkflowContactByIdsUseCase> getSelectedWorkflowContactByIdsUseCaseProvider,
      Provider<GetSelectedWorkflowGroupByIdsUseCase> getSelectedWorkflowGroupByIdsUseCaseProvider) {
    return new WorkflowCreationActivity_MembersInjector(getTemplateUseCaseProvider, startWorkflowUseCaseProvider, createWorkflowScheduleUseCaseProvider, getSelectedWorkflowContactByIdsUseCaseProvider, getSelectedWorkflowGroupByIdsUseCaseProvider);
  }

  @Override
  public void injectMembers(WorkflowCreationActivity instance) {
    // The template use case is resolved first and the contact and group lookups last. A provider
    // that throws leaves every later field unassigned.
    injectGetTemplateUseCase(instance, getTemplateUseCaseProvider.get());
    injectStartWorkflowUseCase(instance, startWorkflowUseCaseProvider.get());
    // Runs after the template and start use cases are assigned and before the contact lookup.
    injectCreateWorkflowScheduleUseCase(instance, createWorkflowScheduleUseCaseProvider.get());
    injectGetSelectedWorkflowContactByIdsUseCase(instance, getSelectedWorkflowContactByIdsUseCaseProvider.get());
    injectGetSelectedWorkflowGroupByIdsUseCase(instance, getSelectedWorkflowGroupByIdsUseCaseProvider.get());
  }

  public static void injectGetTemplateUseCase(WorkflowCreationActivity instance,
      GetTemplateUseCase getTemplateUseCase) {
    // Writes straight into the activity field, replacing any earlier value, with no null check.
    instance.getTemplateUseCase = getTemplateUseCase;
  }

  public static void injectStartWorkflowUseCase(WorkflowCreationActivity instance,
      StartWorkflowUseCase startWorkflowUseCase) {
    instance.startWorkflowUseCase = startWorkflowUseCase;
  }

  public static void injectCreateWorkflowScheduleUseCase(WorkflowCreationActivity instance,
      CreateWorkflowScheduleUseCase createWorkflowScheduleUseCase) {
    instance.createWorkflowScheduleUseCase = createWorkflowScheduleUseCase;
  }

  public static void injectGetSelectedWorkflowContactByIdsUseCase(
      WorkflowCreationActivity instance,
      GetSelectedWorkflowContactByIdsUseCase getSelectedWorkflowContactByIdsUseCase) {
    instance.getSelectedWorkflowContactByIdsUseCase = getSelectedWorkflowContactByIdsUseCase;
  }

  public static void injectGetSelectedWorkflowGroupByIdsUseCase(
      WorkflowCreationActivity instance,
      GetSelectedWorkflowGroupByIdsUseCase getSelectedWorkflowGroupByIdsUseCase) {
    // Last field set by injectMembers. After it returns, all five fields hold values from this
    // call unless a provider returned null.
    instance.getSelectedWorkflowGroupByIdsUseCase = getSelectedWorkflowGroupByIdsUseCase;
  }
}

/*
 * Dagger members injector that fills six use-case fields on WorkflowDetailsFragment. Each field is
 * fed by its own provider, and those providers are stored once when create or the constructor
 * runs. injectMembers then asks every provider for a value and assigns it through a matching
 * static setter. The setters run in a fixed order, so a provider that throws leaves the fields
 * assigned before it already set and the later ones unset.
 */
package com.syvavia.workflow.presentation.fragment;

import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase;
import com.syvavia.workflow.domain.directory.uc.GetSelectedWorkflowGroupByIdsUseCase;
import com.syvavia.workflow.domain.flow.uc.CancelWorkflowUseCase;
import com.syvavia.workflow.domain.flow.uc.GetWorkflowUseCase;
import com.syvavia.workflow.domain.flow.uc.LoadWorkflowDetailUseCase;
import com.syvavia.workflow.domain.flow.uc.ResponseWorkflowUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkflowDetailsFragment_MembersInjector implements MembersInjector<WorkflowDetailsFragment> {
  private final Provider<ResponseWorkflowUseCase> responseWorkflowUseCaseProvider;

  private final Provider<LoadWorkflowDetailUseCase> loadWorkflowDetailUseCaseProvider;

  /**
   * Named for a detail use case but typed as GetWorkflowUseCase; it fills the fragment's
   * getWorkflowDetailUseCase field.
   */
  private final Provider<GetWorkflowUseCase> getWorkflowDetailUseCaseProvider;

  /**
   * Holds the contact-by-ids use case and fills the fragment's getUserByIdsUseCase field, despite
   * the differing type name.
   */
  private final Provider<GetSelectedWorkflowContactByIdsUseCase> getUserByIdsUseCaseProvider;

  private final Provider<CancelWorkflowUseCase> cancelWorkflowUseCaseProvider;

  private final Provider<GetSelectedWorkflowGroupByIdsUseCase> getSelectedWorkflowGroupByIdsUseCaseProvider;

  /**
   * The six providers arrive in the same positional order that create accepts and injectMembers
   * uses.
   */
  public WorkflowDetailsFragment_MembersInjector(
      Provider<ResponseWorkflowUseCase> responseWorkflowUseCaseProvider,
      Provider<LoadWorkflowDetailUseCase> loadWorkflowDetailUseCaseProvider,
      Provider<GetWorkflowUseCase> getWorkflowDetailUseCaseProvider,
      Provider<GetSelectedWorkflowContactByIdsUseCase> getUserByIdsUseCaseProvider,
      Provider<CancelWorkflowUseCase> cancelWorkflowUseCaseProvider,
      Provider<GetSelectedWorkflowGroupByIdsUseCase> getSelectedWorkflowGroupByIdsUseCaseProvider) {
    this.responseWorkflowUseCaseProvider = responseWorkflowUseCaseProvider;
    this.loadWorkflowDetailUseCaseProvider = loadWorkflowDetailUseCaseProvider;
    this.getWorkflowDetailUseCaseProvider = getWorkflowDetailUseCaseProvider;
    this.getUserByIdsUseCaseProvider = getUserByIdsUseCaseProvider;
    this.cancelWorkflowUseCaseProvider = cancelWorkflowUseCaseProvider;
    this.getSelectedWorkflowGroupByIdsUseCaseProvider = getSelectedWorkflowGroupByIdsUseCaseProvider;
  }

  /**
   * Static factory that simply forwards all six providers to the constructor in the same order.
   */
  public static MembersInjector<WorkflowDetailsFragment> create(
      Provider<ResponseWorkflowUseCase> responseWorkflowUseCaseProvider,
      Provider<LoadWorkflowDetailUseCase> loadWorkflowDetailUseCaseProvider,
      Provider<GetWorkflowUseCase> getWorkflowDetailUseCaseProvider,
      Provider<GetSelectedWorkflowContactByIdsUseCase> getUserByIdsUseCaseProvider,
      Provider<CancelWorkflowUseCase> cancelWorkflowUseCaseProvider,
      Provider<GetSelectedWorkflowGroupByIdsUseCase> getSelectedWorkflowGroupByIdsUseCaseProvider) {
    return new WorkflowDetailsFragment_MembersInjector(responseWorkflowUseCaseProvider, loadWorkflowDetailUseCaseProvider, getWorkflowDetailUseCaseProvider, getUserByIdsUseCaseProvider, cancelWorkflowUseCaseProvider, getSelectedWorkflowGroupByIdsUseCaseProvider);
  }

  @Override
  public void injectMembers(WorkflowDetailsFragment instance) {
    // Each provider's get is called exactly once per injection, and its result goes straight to
    // the matching setter.
    injectResponseWorkflowUseCase(instance, responseWorkflowUseCaseProvider.get());
    injectLoadWorkflowDetailUseCase(instance, loadWorkflowDetailUseCaseProvider.get());
    injectGetWorkflowDetailUseCase(instance, getWorkflowDetailUseCaseProvider.get());
    injectGetUserByIdsUseCase(instance, getUserByIdsUseCaseProvider.get());
    injectCancelWorkflowUseCase(instance, cancelWorkflowUseCaseProvider.get());
    injectGetSelectedWorkflowGroupByIdsUseCase(instance, getSelectedWorkflowGroupByIdsUseCaseProvider.get());
  }

  /**
   * Each static setter writes a package-visible field on the fragment, so renaming or privatising
   * that field breaks these assignments.
   */
  public static void injectResponseWorkflowUseCase(WorkflowDetailsFragment instance,
      ResponseWorkflowUseCase responseWorkflowUseCase) {
    instance.responseWorkflowUseCase = responseWorkflowUseCase;
  }

  public static void injectLoadWorkflowDetailUseCase(WorkflowDetailsFragment instance,
      LoadWorkflowDetailUseCase loadWorkflowDetailUseCase) {
    instance.loadWorkflowDetailUseCase = loadWorkflowDetailUseCase;
  }

  public static void injectGetWorkflowDetailUseCase(WorkflowDetailsFragment instance,
      GetWorkflowUseCase getWorkflowDetailUseCase) {
    instance.getWorkflowDetailUseCase = getWorkflowDetailUseCase;
  }

  /**
   * The parameter name follows the fragment's field name, getUserByIdsUseCase, rather than the
   * use-case type name.
   */
  public static void injectGetUserByIdsUseCase(WorkflowDetailsFragment instance,
      GetSelectedWorkflowContactByIdsUseCase getUserByIdsUseCase) {
    instance.getUserByIdsUseCase = getUserByIdsUseCase;
  }

  public static void injectCancelWorkflowUseCase(WorkflowDetailsFragment instance,
      CancelWorkflowUseCase cancelWorkflowUseCase) {
    instance.cancelWorkflowUseCase = cancelWorkflowUseCase;
  }

  /**
   * Sets the group-by-ids use case; it is the sixth and last setter, matching the order in
   * injectMembers.
   */
  public static void injectGetSelectedWorkflowGroupByIdsUseCase(WorkflowDetailsFragment instance,
      GetSelectedWorkflowGroupByIdsUseCase getSelectedWorkflowGroupByIdsUseCase) {
    instance.getSelectedWorkflowGroupByIdsUseCase = getSelectedWorkflowGroupByIdsUseCase;
  }
}

/*
 * Supplies a WorkflowCustomViewCreationActivity with five use cases: saving and reading search
 * query patterns, deleting a home view, loading a template, and looking up selected contacts by
 * ids. Providers passed to the constructor or create() are stored unresolved. injectMembers
 * resolves each one once, in the listed order, and writes the result into the matching activity
 * field through a public static setter. The setters also serve as a way to assign ready values
 * without providers.
 */
package com.syvavia.workflow.presentation.activity;

import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase;
import com.syvavia.workflow.domain.homeview.uc.DeleteHomeViewUseCase;
import com.syvavia.workflow.domain.querypattern.uc.GetSearchQueryPatternUseCase;
import com.syvavia.workflow.domain.querypattern.uc.InsertSearchQueryPatternUseCase;
import com.syvavia.workflow.domain.template.uc.GetTemplateUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkflowCustomViewCreationActivity_MembersInjector implements MembersInjector<WorkflowCustomViewCreationActivity> {
  /**
   * Named insertSearchPattern, unlike the other provider names. Its setter and the activity field
   * use the same short name, so renaming the field means updating that setter as well.
   */
  private final Provider<InsertSearchQueryPatternUseCase> insertSearchPatternProvider;

  private final Provider<GetSearchQueryPatternUseCase> getSearchQueryPatternUseCaseProvider;

  private final Provider<DeleteHomeViewUseCase> deleteHomeViewUseCaseProvider;

  private final Provider<GetTemplateUseCase> getTemplateUseCaseProvider;

  private final Provider<GetSelectedWorkflowContactByIdsUseCase> getSelectedWorkflowContactByIdsUseCaseProvider;

  public WorkflowCustomViewCreationActivity_MembersInjector(
      Provider<InsertSearchQueryPatternUseCase> insertSearchPatternProvider,
      Provider<GetSearchQueryPatternUseCase> getSearchQueryPatternUseCaseProvider,
      Provider<DeleteHomeViewUseCase> deleteHomeViewUseCaseProvider,
      Provider<GetTemplateUseCase> getTemplateUseCaseProvider,
      Provider<GetSelectedWorkflowContactByIdsUseCase> getSelectedWorkflowContactByIdsUseCaseProvider) {
    // The constructor keeps its arguments as given, without null checks. A null provider fails
    // only when injectMembers calls get() on it.
    this.insertSearchPatternProvider = insertSearchPatternProvider;
    this.getSearchQueryPatternUseCaseProvider = getSearchQueryPatternUseCaseProvider;
    this.deleteHomeViewUseCaseProvider = deleteHomeViewUseCaseProvider;
    this.getTemplateUseCaseProvider = getTemplateUseCaseProvider;
    this.getSelectedWorkflowContactByIdsUseCaseProvider = getSelectedWorkflowContactByIdsUseCaseProvider;
  }

  public static MembersInjector<WorkflowCustomViewCreationActivity> create(
      Provider<InsertSearchQueryPatternUseCase> insertSearchPatternProvider,
      Provider<GetSearchQueryPatternUseCase> getSearchQueryPatternUseCaseProvider,
      Provider<DeleteHomeViewUseCase> deleteHomeViewUseCaseProvider,
      Provider<GetTemplateUseCase> getTemplateUseCaseProvider,
      Provider<GetSelectedWorkflowContactByIdsUseCase> getSelectedWorkflowContactByIdsUseCaseProvider) {
    return new WorkflowCustomViewCreationActivity_MembersInjector(insertSearchPatternProvider, getSearchQueryPatternUseCaseProvider, deleteHomeViewUseCaseProvider, getTemplateUseCaseProvider, getSelectedWorkflowContactByIdsUseCaseProvider);
  }

  @Override
  public void injectMembers(WorkflowCustomViewCreationActivity instance) {
    // The order follows the constructor's parameters. If one get() throws, fields later in this
    // list keep whatever they held before.
    injectInsertSearchPattern(instance, insertSearchPatternProvider.get());
    injectGetSearchQueryPatternUseCase(instance, getSearchQueryPatternUseCaseProvider.get());
    injectDeleteHomeViewUseCase(instance, deleteHomeViewUseCaseProvider.get());
    injectGetTemplateUseCase(instance, getTemplateUseCaseProvider.get());
    injectGetSelectedWorkflowContactByIdsUseCase(instance, getSelectedWorkflowContactByIdsUseCaseProvider.get());
  }

  public static void injectInsertSearchPattern(WorkflowCustomViewCreationActivity instance,
      InsertSearchQueryPatternUseCase insertSearchPattern) {
    // Overwrites the field on each call, so injecting the same activity again replaces the stored
    // use case.
    instance.insertSearchPattern = insertSearchPattern;
  }

  public static void injectGetSearchQueryPatternUseCase(
      WorkflowCustomViewCreationActivity instance,
      GetSearchQueryPatternUseCase getSearchQueryPatternUseCase) {
    instance.getSearchQueryPatternUseCase = getSearchQueryPatternUseCase;
  }

  public static void injectDeleteHomeViewUseCase(WorkflowCustomViewCreationActivity instance,
      DeleteHomeViewUseCase deleteHomeViewUseCase) {
    instance.deleteHomeViewUseCase = deleteHomeViewUseCase;
  }

  public static void injectGetTemplateUseCase(WorkflowCustomViewCreationActivity instance,
      GetTemplateUseCase getTemplateUseCase) {
    instance.getTemplateUseCase = getTemplateUseCase;
  }

  public static void injectGetSelectedWorkflowContactByIdsUseCase(
      WorkflowCustomViewCreationActivity instance,
      GetSelectedWorkflowContactByIdsUseCase getSelectedWorkflowContactByIdsUseCase) {
    // Final assignment in the sequence. This activity takes a contact lookup but, unlike the
    // creation activity, no group lookup.
    instance.getSelectedWorkflowContactByIdsUseCase = getSelectedWorkflowContactByIdsUseCase;
  }
}

/*
 * Fills the three template-list use-case fields of a WorkflowTemplateListFragment. It has the same
 * layout as the other fragment injectors: providers are stored at construction, and injectMembers
 * draws one value per provider and hands it to a static setter that assigns the field. The setters
 * are public and static, so a component that already holds the values can skip the providers and
 * call them directly.
 */
package com.syvavia.workflow.presentation.fragment;

import com.syvavia.workflow.domain.template.uc.GetTemplateListUseCase;
import com.syvavia.workflow.domain.template.uc.LoadFirstPageTemplateListUseCase;
import com.syvavia.workflow.domain.template.uc.LoadTemplateListUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkflowTemplateListFragment_MembersInjector implements MembersInjector<WorkflowTemplateListFragment> {
  /**
   * Each field is read only inside injectMembers, once per call, so a single injector can fill any
   * number of fragments.
   */
  private final Provider<LoadTemplateListUseCase> loadTemplateListUseCaseProvider;

  private final Provider<LoadFirstPageTemplateListUseCase> loadFirstPageTemplateListUseCaseProvider;

  private final Provider<GetTemplateListUseCase> getTemplateListUseCaseProvider;

  public WorkflowTemplateListFragment_MembersInjector(
      Provider<LoadTemplateListUseCase> loadTemplateListUseCaseProvider,
      Provider<LoadFirstPageTemplateListUseCase> loadFirstPageTemplateListUseCaseProvider,
      Provider<GetTemplateListUseCase> getTemplateListUseCaseProvider) {
    this.loadTemplateListUseCaseProvider = loadTemplateListUseCaseProvider;
    this.loadFirstPageTemplateListUseCaseProvider = loadFirstPageTemplateListUseCaseProvider;
    this.getTemplateListUseCaseProvider = getTemplateListUseCaseProvider;
  }

  public static MembersInjector<WorkflowTemplateListFragment> create(
      Provider<LoadTemplateListUseCase> loadTemplateListUseCaseProvider,
      Provider<LoadFirstPageTemplateListUseCase> loadFirstPageTemplateListUseCaseProvider,
      Provider<GetTemplateListUseCase> getTemplateListUseCaseProvider) {
    return new WorkflowTemplateListFragment_MembersInjector(loadTemplateListUseCaseProvider, loadFirstPageTemplateListUseCaseProvider, getTemplateListUseCaseProvider);
  }

  @Override
  public void injectMembers(WorkflowTemplateListFragment instance) {
    // Values are requested and assigned in declaration order. A provider that throws stops the
    // remaining assignments and leaves the fragment partly filled.
    injectLoadTemplateListUseCase(instance, loadTemplateListUseCaseProvider.get());
    injectLoadFirstPageTemplateListUseCase(instance, loadFirstPageTemplateListUseCaseProvider.get());
    injectGetTemplateListUseCase(instance, getTemplateListUseCaseProvider.get());
  }

  public static void injectLoadTemplateListUseCase(WorkflowTemplateListFragment instance,
      LoadTemplateListUseCase loadTemplateListUseCase) {
    // Direct assignment that needs the target field to be non-private. Null or any other value is
    // stored exactly as given.
    instance.loadTemplateListUseCase = loadTemplateListUseCase;
  }

  public static void injectLoadFirstPageTemplateListUseCase(WorkflowTemplateListFragment instance,
      LoadFirstPageTemplateListUseCase loadFirstPageTemplateListUseCase) {
    instance.loadFirstPageTemplateListUseCase = loadFirstPageTemplateListUseCase;
  }

  public static void injectGetTemplateListUseCase(WorkflowTemplateListFragment instance,
      GetTemplateListUseCase getTemplateListUseCase) {
    instance.getTemplateListUseCase = getTemplateListUseCase;
  }
}

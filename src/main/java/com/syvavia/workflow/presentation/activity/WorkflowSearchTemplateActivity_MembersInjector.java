/*
 * Fills the three use-case fields of WorkflowSearchTemplateActivity through Dagger's
 * MembersInjector contract. The constructor, or create, keeps one Provider per field.
 * injectMembers then asks each provider for a value and hands it to the matching static inject
 * method, which writes the activity field directly. Those fields must therefore be visible from
 * this package. Each field holds whatever its provider returned at the moment of injection.
 */
package com.syvavia.workflow.presentation.activity;

import com.syvavia.workflow.domain.template.uc.DeleteTemplateUseCase;
import com.syvavia.workflow.domain.template.uc.GetTemplateListUseCase;
import com.syvavia.workflow.domain.template.uc.LoadTemplateListUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields of WorkflowSearchTemplateActivity from their providers.
 */
public final class WorkflowSearchTemplateActivity_MembersInjector implements MembersInjector<WorkflowSearchTemplateActivity> {
  /**
   * The provider is not asked for a value here; it is asked once for every injectMembers call.
   */
  private final Provider<GetTemplateListUseCase> getTemplateListUseCaseProvider;

  private final Provider<LoadTemplateListUseCase> loadTemplateListUseCaseProvider;

  private final Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

  public WorkflowSearchTemplateActivity_MembersInjector(Provider<GetTemplateListUseCase> getTemplateListUseCaseProvider,
      Provider<LoadTemplateListUseCase> loadTemplateListUseCaseProvider,
      Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider) {
    this.getTemplateListUseCaseProvider = getTemplateListUseCaseProvider;
    this.loadTemplateListUseCaseProvider = loadTemplateListUseCaseProvider;
    this.deleteTemplateUseCaseProvider = deleteTemplateUseCaseProvider;
  }

  /**
   * Does the same as the constructor, but the result is typed as the MembersInjector interface
   * rather than as this class.
   */
  public static MembersInjector<WorkflowSearchTemplateActivity> create(Provider<GetTemplateListUseCase> getTemplateListUseCaseProvider,
      Provider<LoadTemplateListUseCase> loadTemplateListUseCaseProvider,
      Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider) {
    return new WorkflowSearchTemplateActivity_MembersInjector(getTemplateListUseCaseProvider, loadTemplateListUseCaseProvider, deleteTemplateUseCaseProvider);
  }

  @Override
  public void injectMembers(WorkflowSearchTemplateActivity instance) {
    // The fields are written in declaration order. If a provider throws, the fields before it are
    // already assigned and the ones after it stay unset.
    injectGetTemplateListUseCase(instance, getTemplateListUseCaseProvider.get());
    injectLoadTemplateListUseCase(instance, loadTemplateListUseCaseProvider.get());
    injectDeleteTemplateUseCase(instance, deleteTemplateUseCaseProvider.get());
  }

  /**
   * Static, so a value obtained without a provider can be written to the field. There is no null
   * check, so a null argument leaves a null field.
   */
  public static void injectGetTemplateListUseCase(WorkflowSearchTemplateActivity instance, GetTemplateListUseCase getTemplateListUseCase) {
    instance.getTemplateListUseCase = getTemplateListUseCase;
  }

  public static void injectLoadTemplateListUseCase(WorkflowSearchTemplateActivity instance, LoadTemplateListUseCase loadTemplateListUseCase) {
    instance.loadTemplateListUseCase = loadTemplateListUseCase;
  }

  public static void injectDeleteTemplateUseCase(WorkflowSearchTemplateActivity instance, DeleteTemplateUseCase deleteTemplateUseCase) {
    instance.deleteTemplateUseCase = deleteTemplateUseCase;
  }
}

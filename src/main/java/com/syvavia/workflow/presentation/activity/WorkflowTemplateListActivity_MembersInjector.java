/*
 * Fills the three template-list use-case fields of WorkflowTemplateListActivity through Dagger's
 * MembersInjector contract. The constructor, or create, stores one Provider per field.
 * injectMembers takes a value from each provider in turn and passes it to the matching static
 * inject method, which assigns the activity field directly. This is why those fields must be
 * visible from this package. The activity holds whatever each provider returned when injection
 * ran.
 */
package com.syvavia.workflow.presentation.activity;

import com.syvavia.workflow.domain.template.uc.GetTemplateListUseCase;
import com.syvavia.workflow.domain.template.uc.LoadFirstPageTemplateListUseCase;
import com.syvavia.workflow.domain.template.uc.LoadTemplateListUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields of WorkflowTemplateListActivity from their providers.
 */
public final class WorkflowTemplateListActivity_MembersInjector implements MembersInjector<WorkflowTemplateListActivity> {
  /**
   * None of the providers is asked for a value at construction; each is asked once for every
   * injectMembers call.
   */
  private final Provider<GetTemplateListUseCase> getTemplateListUseCaseProvider;

  private final Provider<LoadTemplateListUseCase> loadTemplateListUseCaseProvider;

  private final Provider<LoadFirstPageTemplateListUseCase> loadFirstPageTemplateListUseCaseProvider;

  public WorkflowTemplateListActivity_MembersInjector(Provider<GetTemplateListUseCase> getTemplateListUseCaseProvider,
      Provider<LoadTemplateListUseCase> loadTemplateListUseCaseProvider,
      Provider<LoadFirstPageTemplateListUseCase> loadFirstPageTemplateListUseCaseProvider) {
    this.getTemplateListUseCaseProvider = getTemplateListUseCaseProvider;
    this.loadTemplateListUseCaseProvider = loadTemplateListUseCaseProvider;
    this.loadFirstPageTemplateListUseCaseProvider = loadFirstPageTemplateListUseCaseProvider;
  }

  public static MembersInjector<WorkflowTemplateListActivity> create(Provider<GetTemplateListUseCase> getTemplateListUseCaseProvider,
      Provider<LoadTemplateListUseCase> loadTemplateListUseCaseProvider,
      Provider<LoadFirstPageTemplateListUseCase> loadFirstPageTemplateListUseCaseProvider) {
    // Does the same as the constructor, but returns the result typed as the MembersInjector
    // interface.
    return new WorkflowTemplateListActivity_MembersInjector(getTemplateListUseCaseProvider, loadTemplateListUseCaseProvider, loadFirstPageTemplateListUseCaseProvider);
  }

  @Override
  public void injectMembers(WorkflowTemplateListActivity instance) {
    // The fields are written in declaration order. A provider that throws part way leaves the
    // earlier fields assigned and the later ones untouched.
    injectGetTemplateListUseCase(instance, getTemplateListUseCaseProvider.get());
    injectLoadTemplateListUseCase(instance, loadTemplateListUseCaseProvider.get());
    injectLoadFirstPageTemplateListUseCase(instance, loadFirstPageTemplateListUseCaseProvider.get());
  }

  public static void injectGetTemplateListUseCase(WorkflowTemplateListActivity instance, GetTemplateListUseCase getTemplateListUseCase) {
    instance.getTemplateListUseCase = getTemplateListUseCase;
  }

  public static void injectLoadTemplateListUseCase(WorkflowTemplateListActivity instance, LoadTemplateListUseCase loadTemplateListUseCase) {
    instance.loadTemplateListUseCase = loadTemplateListUseCase;
  }

  /**
   * Static, so a caller can write this field with a value it got elsewhere. There is no null
   * check, so null is stored as given.
   */
  public static void injectLoadFirstPageTemplateListUseCase(WorkflowTemplateListActivity instance, LoadFirstPageTemplateListUseCase loadFirstPageTemplateListUseCase) {
    instance.loadFirstPageTemplateListUseCase = loadFirstPageTemplateListUseCase;
  }
}

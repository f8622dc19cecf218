/*
 * Fills the eight use-case fields of WorkflowSearchActivity from providers kept since
 * construction. Each injectMembers call asks every provider once, in declaration order, and hands
 * each value to a static method that assigns it directly on the activity. The static methods can
 * also set a single field without a provider.
 */
package com.syvavia.workflow.presentation.activity;

import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase;
import com.syvavia.workflow.domain.homeview.uc.DeleteHomeViewUseCase;
import com.syvavia.workflow.domain.homeview.uc.GetHomeViewUseCase;
import com.syvavia.workflow.domain.homeview.uc.LoadHomeViewFirstPageUseCase;
import com.syvavia.workflow.domain.homeview.uc.LoadHomeViewUseCase;
import com.syvavia.workflow.domain.querypattern.uc.InsertDefaultSearchQueryPatternUseCase;
import com.syvavia.workflow.domain.querypattern.uc.InsertSearchQueryPatternUseCase;
import com.syvavia.workflow.domain.template.uc.GetTemplateUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields of WorkflowSearchActivity from their providers.
 */
public final class WorkflowSearchActivity_MembersInjector implements MembersInjector<WorkflowSearchActivity> {
  /**
   * The four home-view providers come first, and injectMembers runs them before the template,
   * contact and query-pattern providers.
   */
  private final Provider<DeleteHomeViewUseCase> deleteHomeViewUseCaseProvider;

  private final Provider<LoadHomeViewUseCase> loadHomeViewUseCaseProvider;

  private final Provider<LoadHomeViewFirstPageUseCase> loadHomeViewFirstPageUseCaseProvider;

  private final Provider<GetTemplateUseCase> getTemplateUseCaseProvider;

  private final Provider<GetHomeViewUseCase> getHomeViewUseCaseProvider;

  private final Provider<GetSelectedWorkflowContactByIdsUseCase> getSelectedWorkflowContactByIdsUseCaseProvider;

  /**
   * Named insertSearchPatternProvider, though it supplies an InsertSearchQueryPatternUseCase. It
   * feeds the activity field insertSearchPattern.
   */
  private final Provider<InsertSearchQueryPatternUseCase> insertSearchPatternProvider;

  private final Provider<InsertDefaultSearchQueryPatternUseCase> insertDefaultSearchQueryPatternUseCaseProvider;

  /**
   * All eight parameter types differ, so providers passed in the wrong order fail to compile
   * instead of filling the wrong fields.
   */
  public WorkflowSearchActivity_MembersInjector(Provider<DeleteHomeViewUseCase> deleteHomeViewUseCaseProvider,
      Provider<LoadHomeViewUseCase> loadHomeViewUseCaseProvider,
      Provider<LoadHomeViewFirstPageUseCase> loadHomeViewFirstPageUseCaseProvider,
      Provider<GetTemplateUseCase> getTemplateUseCaseProvider,
      Provider<GetHomeViewUseCase> getHomeViewUseCaseProvider,
      Provider<GetSelectedWorkflowContactByIdsUseCase> getSelectedWorkflowContactByIdsUseCaseProvider,
      Provider<InsertSearchQueryPatternUseCase> insertSearchPatternProvider,
      Provider<InsertDefaultSearchQueryPatternUseCase> insertDefaultSearchQueryPatternUseCaseProvider) {
    // Stores the providers without calling them, so no use case is built until injection.
    this.deleteHomeViewUseCaseProvider = deleteHomeViewUseCaseProvider;
    this.loadHomeViewUseCaseProvider = loadHomeViewUseCaseProvider;
    this.loadHomeViewFirstPageUseCaseProvider = loadHomeViewFirstPageUseCaseProvider;
    this.getTemplateUseCaseProvider = getTemplateUseCaseProvider;
    this.getHomeViewUseCaseProvider = getHomeViewUseCaseProvider;
    this.getSelectedWorkflowContactByIdsUseCaseProvider = getSelectedWorkflowContactByIdsUseCaseProvider;
    this.insertSearchPatternProvider = insertSearchPatternProvider;
    this.insertDefaultSearchQueryPatternUseCaseProvider = insertDefaultSearchQueryPatternUseCaseProvider;
  }

  /**
   * Does the same as the constructor but is typed as MembersInjector, so callers use only
   * injectMembers.
   */
  public static MembersInjector<WorkflowSearchActivity> create(Provider<DeleteHomeViewUseCase> deleteHomeViewUseCaseProvider,
      Provider<LoadHomeViewUseCase> loadHomeViewUseCaseProvider,
      Provider<LoadHomeViewFirstPageUseCase> loadHomeViewFirstPageUseCaseProvider,
      Provider<GetTemplateUseCase> getTemplateUseCaseProvider,
      Provider<GetHomeViewUseCase> getHomeViewUseCaseProvider,
      Provider<GetSelectedWorkflowContactByIdsUseCase> getSelectedWorkflowContactByIdsUseCaseProvider,
      Provider<InsertSearchQueryPatternUseCase> insertSearchPatternProvider,
      Provider<InsertDefaultSearchQueryPatternUseCase> insertDefaultSearchQueryPatternUseCaseProvider) {
    return new WorkflowSearchActivity_MembersInjector(deleteHomeViewUseCaseProvider, loadHomeViewUseCaseProvider, loadHomeViewFirstPageUseCaseProvider, getTemplateUseCaseProvider, getHomeViewUseCaseProvider, getSelectedWorkflowContactByIdsUseCaseProvider, insertSearchPatternProvider, insertDefaultSearchQueryPatternUseCaseProvider);
  }

  @Override
  public void injectMembers(WorkflowSearchActivity instance) {
    // Runs once for each activity instance passed in. Calling it again asks every provider again
    // and overwrites all eight fields.
    injectDeleteHomeViewUseCase(instance, deleteHomeViewUseCaseProvider.get());
    injectLoadHomeViewUseCase(instance, loadHomeViewUseCaseProvider.get());
    injectLoadHomeViewFirstPageUseCase(instance, loadHomeViewFirstPageUseCaseProvider.get());
    injectGetTemplateUseCase(instance, getTemplateUseCaseProvider.get());
    injectGetHomeViewUseCase(instance, getHomeViewUseCaseProvider.get());
    injectGetSelectedWorkflowContactByIdsUseCase(instance, getSelectedWorkflowContactByIdsUseCaseProvider.get());
    // If this provider throws, this field and the default-pattern field stay unset, while the six
    // fields above are already written.
    injectInsertSearchPattern(instance, insertSearchPatternProvider.get());
    // No null checks are made, so a null from a provider is stored as it is.
    injectInsertDefaultSearchQueryPatternUseCase(instance, insertDefaultSearchQueryPatternUseCaseProvider.get());
  }

  public static void injectDeleteHomeViewUseCase(WorkflowSearchActivity instance, DeleteHomeViewUseCase deleteHomeViewUseCase) {
    // The field is written directly, so the activity's field must stay non-private and visible in
    // this package.
    instance.deleteHomeViewUseCase = deleteHomeViewUseCase;
  }

  public static void injectLoadHomeViewUseCase(WorkflowSearchActivity instance, LoadHomeViewUseCase loadHomeViewUseCase) {
    instance.loadHomeViewUseCase = loadHomeViewUseCase;
  }

  public static void injectLoadHomeViewFirstPageUseCase(WorkflowSearchActivity instance, LoadHomeViewFirstPageUseCase loadHomeViewFirstPageUseCase) {
    instance.loadHomeViewFirstPageUseCase = loadHomeViewFirstPageUseCase;
  }

  public static void injectGetTemplateUseCase(WorkflowSearchActivity instance, GetTemplateUseCase getTemplateUseCase) {
    // Each static setter also works on its own, for setting one field without a provider.
    instance.getTemplateUseCase = getTemplateUseCase;
  }

  public static void injectGetHomeViewUseCase(WorkflowSearchActivity instance, GetHomeViewUseCase getHomeViewUseCase) {
    // A null activity makes this assignment throw a NullPointerException.
    instance.getHomeViewUseCase = getHomeViewUseCase;
  }

  public static void injectGetSelectedWorkflowContactByIdsUseCase(WorkflowSearchActivity instance, GetSelectedWorkflowContactByIdsUseCase getSelectedWorkflowContactByIdsUseCase) {
    instance.getSelectedWorkflowContactByIdsUseCase = getSelectedWorkflowContactByIdsUseCase;
  }

  public static void injectInsertSearchPattern(WorkflowSearchActivity instance, InsertSearchQueryPatternUseCase insertSearchPattern) {
    // The target field is named insertSearchPattern. Renaming it in the activity means changing
    // this line.
    instance.insertSearchPattern = insertSearchPattern;
  }

  public static void injectInsertDefaultSearchQueryPatternUseCase(WorkflowSearchActivity instance, InsertDefaultSearchQueryPatternUseCase insertDefaultSearchQueryPatternUseCase) {
    // This is the last assignment in injectMembers, so a failure in any earlier provider leaves it
    // unset.
    instance.insertDefaultSearchQueryPatternUseCase = insertDefaultSearchQueryPatternUseCase;
  }
}

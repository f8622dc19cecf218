/*
 * Fills a DailyLogSubmissionActivity with two lookup use cases, one for contacts and one for
 * groups selected by ids. injectMembers draws one value from each stored provider, contact first
 * and group second, and passes it to the matching static method. Those static methods can also be
 * called on their own with a ready value. Each one overwrites its field, so injecting the same
 * activity twice replaces the earlier objects.
 */
package com.syvavia.workflow.presentation.activity;

import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase;
import com.syvavia.workflow.domain.directory.uc.GetSelectedWorkflowGroupByIdsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyLogSubmissionActivity_MembersInjector implements MembersInjector<DailyLogSubmissionActivity> {
  /**
   * Provider references are kept as given. Nothing here checks them for null, so a null provider
   * surfaces as a NullPointerException only when injectMembers calls get().
   */
  private final Provider<GetSelectedWorkflowContactByIdsUseCase> getSelectedWorkflowContactByIdsUseCaseProvider;

  private final Provider<GetSelectedWorkflowGroupByIdsUseCase> getSelectedWorkflowGroupByIdsUseCaseProvider;

  public DailyLogSubmissionActivity_MembersInjector(
      Provider<GetSelectedWorkflowContactByIdsUseCase> getSelectedWorkflowContactByIdsUseCaseProvider,
      Provider<GetSelectedWorkflowGroupByIdsUseCase> getSelectedWorkflowGroupByIdsUseCaseProvider) {
    this.getSelectedWorkflowContactByIdsUseCaseProvider = getSelectedWorkflowContactByIdsUseCaseProvider;
    this.getSelectedWorkflowGroupByIdsUseCaseProvider = getSelectedWorkflowGroupByIdsUseCaseProvider;
  }

  public static MembersInjector<DailyLogSubmissionActivity> create(
      Provider<GetSelectedWorkflowContactByIdsUseCase> getSelectedWorkflowContactByIdsUseCaseProvider,
      Provider<GetSelectedWorkflowGroupByIdsUseCase> getSelectedWorkflowGroupByIdsUseCaseProvider) {
    return new DailyLogSubmissionActivity_MembersInjector(getSelectedWorkflowContactByIdsUseCaseProvider, getSelectedWorkflowGroupByIdsUseCaseProvider);
  }

  @Override
  public void injectMembers(DailyLogSubmissionActivity instance) {
    // A failure from this get() stops the method before the group lookup is assigned.
    injectGetSelectedWorkflowContactByIdsUseCase(instance, getSelectedWorkflowContactByIdsUseCaseProvider.get());
    injectGetSelectedWorkflowGroupByIdsUseCase(instance, getSelectedWorkflowGroupByIdsUseCaseProvider.get());
  }

  public static void injectGetSelectedWorkflowContactByIdsUseCase(
      DailyLogSubmissionActivity instance,
      GetSelectedWorkflowContactByIdsUseCase getSelectedWorkflowContactByIdsUseCase) {
    // Direct write to the activity's field, so the field must stay visible from this package.
    instance.getSelectedWorkflowContactByIdsUseCase = getSelectedWorkflowContactByIdsUseCase;
  }

  public static void injectGetSelectedWorkflowGroupByIdsUseCase(
      DailyLogSubmissionActivity instance,
      GetSelectedWorkflowGroupByIdsUseCase getSelectedWorkflowGroupByIdsUseCase) {
    instance.getSelectedWorkflowGroupByIdsUseCase = getSelectedWorkflowGroupByIdsUseCase;
  }
}

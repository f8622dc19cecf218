/*
 * Fills the two stage-history use-case fields of WorkflowStageDetailsActivity through Dagger's
 * MembersInjector contract. Each field has one Provider, kept by the constructor or by create.
 * injectMembers takes one value from each provider and passes it to a static inject method that
 * assigns the activity field directly. The fields therefore need to be visible from this package.
 */
package com.syvavia.workflow.presentation.activity;

import com.syvavia.workflow.domain.history.uc.GetStageHistoryDetailUseCase;
import com.syvavia.workflow.domain.history.uc.LoadStageHistoryDetailUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields of WorkflowStageDetailsActivity from their providers.
 */
public final class WorkflowStageDetailsActivity_MembersInjector implements MembersInjector<WorkflowStageDetailsActivity> {
  /**
   * Each injectMembers call asks this provider for a value; the constructor does not ask it.
   */
  private final Provider<GetStageHistoryDetailUseCase> getStageHistoryDetailUseCaseProvider;

  private final Provider<LoadStageHistoryDetailUseCase> loadStageHistoryDetailUseCaseProvider;

  public WorkflowStageDetailsActivity_MembersInjector(Provider<GetStageHistoryDetailUseCase> getStageHistoryDetailUseCaseProvider,
      Provider<LoadStageHistoryDetailUseCase> loadStageHistoryDetailUseCaseProvider) {
    this.getStageHistoryDetailUseCaseProvider = getStageHistoryDetailUseCaseProvider;
    this.loadStageHistoryDetailUseCaseProvider = loadStageHistoryDetailUseCaseProvider;
  }

  public static MembersInjector<WorkflowStageDetailsActivity> create(Provider<GetStageHistoryDetailUseCase> getStageHistoryDetailUseCaseProvider,
      Provider<LoadStageHistoryDetailUseCase> loadStageHistoryDetailUseCaseProvider) {
    return new WorkflowStageDetailsActivity_MembersInjector(getStageHistoryDetailUseCaseProvider, loadStageHistoryDetailUseCaseProvider);
  }

  @Override
  public void injectMembers(WorkflowStageDetailsActivity instance) {
    // The fields are written in order. A provider that throws on the second field leaves the first
    // one already assigned.
    injectGetStageHistoryDetailUseCase(instance, getStageHistoryDetailUseCaseProvider.get());
    injectLoadStageHistoryDetailUseCase(instance, loadStageHistoryDetailUseCaseProvider.get());
  }

  /**
   * Static, so a value obtained without a provider can be written to the field. A null argument is
   * stored as it is.
   */
  public static void injectGetStageHistoryDetailUseCase(WorkflowStageDetailsActivity instance, GetStageHistoryDetailUseCase getStageHistoryDetailUseCase) {
    instance.getStageHistoryDetailUseCase = getStageHistoryDetailUseCase;
  }

  public static void injectLoadStageHistoryDetailUseCase(WorkflowStageDetailsActivity instance, LoadStageHistoryDetailUseCase loadStageHistoryDetailUseCase) {
    instance.loadStageHistoryDetailUseCase = loadStageHistoryDetailUseCase;
  }
}

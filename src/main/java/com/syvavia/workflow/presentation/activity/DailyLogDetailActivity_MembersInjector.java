/*
 * Puts two stage-history use cases into a DailyLogDetailActivity by direct field assignment. An
 * instance made by create() or the constructor holds providers and resolves them only when
 * injectMembers runs. The static inject methods let a caller assign values it has already built,
 * without providers. The target fields must be visible from this package, since they are written
 * as instance.field.
 */
package com.syvavia.workflow.presentation.activity;

import com.syvavia.workflow.domain.history.uc.GetStageHistoryDetailUseCase;
import com.syvavia.workflow.domain.history.uc.LoadStageHistoryDetailUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyLogDetailActivity_MembersInjector implements MembersInjector<DailyLogDetailActivity> {
  /**
   * Held unresolved. get() runs once per injectMembers call, so whether two activities share an
   * instance depends on the provider.
   */
  private final Provider<LoadStageHistoryDetailUseCase> loadStageHistoryDetailUseCaseProvider;

  private final Provider<GetStageHistoryDetailUseCase> getStageHistoryDetailUseCaseProvider;

  public DailyLogDetailActivity_MembersInjector(
      Provider<LoadStageHistoryDetailUseCase> loadStageHistoryDetailUseCaseProvider,
      Provider<GetStageHistoryDetailUseCase> getStageHistoryDetailUseCaseProvider) {
    this.loadStageHistoryDetailUseCaseProvider = loadStageHistoryDetailUseCaseProvider;
    this.getStageHistoryDetailUseCaseProvider = getStageHistoryDetailUseCaseProvider;
  }

  public static MembersInjector<DailyLogDetailActivity> create(
      Provider<LoadStageHistoryDetailUseCase> loadStageHistoryDetailUseCaseProvider,
      Provider<GetStageHistoryDetailUseCase> getStageHistoryDetailUseCaseProvider) {
    return new DailyLogDetailActivity_MembersInjector(loadStageHistoryDetailUseCaseProvider, getStageHistoryDetailUseCaseProvider);
  }

  @Override
  public void injectMembers(DailyLogDetailActivity instance) {
    // Resolves and assigns the load use case first. If this get() throws, the get use case is
    // never assigned.
    injectLoadStageHistoryDetailUseCase(instance, loadStageHistoryDetailUseCaseProvider.get());
    injectGetStageHistoryDetailUseCase(instance, getStageHistoryDetailUseCaseProvider.get());
  }

  public static void injectLoadStageHistoryDetailUseCase(DailyLogDetailActivity instance,
      LoadStageHistoryDetailUseCase loadStageHistoryDetailUseCase) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.loadStageHistoryDetailUseCase = loadStageHistoryDetailUseCase;
  }

  public static void injectGetStageHistoryDetailUseCase(DailyLogDetailActivity instance,
      GetStageHistoryDetailUseCase getStageHistoryDetailUseCase) {
    instance.getStageHistoryDetailUseCase = getStageHistoryDetailUseCase;
  }
}

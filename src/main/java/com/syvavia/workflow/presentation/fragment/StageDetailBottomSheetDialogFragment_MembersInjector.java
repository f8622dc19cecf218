/*
 * Dagger members injector that fills the fragment's loadStageHistoryDetailUseCase field from a
 * provider. create and the constructor only store the provider. injectMembers asks the provider
 * once per call and hands the value to the static setter. The static setter also lets other
 * injection code assign the field directly.
 */
package com.syvavia.workflow.presentation.fragment;

import com.syvavia.workflow.domain.history.uc.LoadStageHistoryDetailUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StageDetailBottomSheetDialogFragment_MembersInjector implements MembersInjector<StageDetailBottomSheetDialogFragment> {
  private final Provider<LoadStageHistoryDetailUseCase> loadStageHistoryDetailUseCaseProvider;

  public StageDetailBottomSheetDialogFragment_MembersInjector(
      Provider<LoadStageHistoryDetailUseCase> loadStageHistoryDetailUseCaseProvider) {
    this.loadStageHistoryDetailUseCaseProvider = loadStageHistoryDetailUseCaseProvider;
  }

  public static MembersInjector<StageDetailBottomSheetDialogFragment> create(
      Provider<LoadStageHistoryDetailUseCase> loadStageHistoryDetailUseCaseProvider) {
    return new StageDetailBottomSheetDialogFragment_MembersInjector(loadStageHistoryDetailUseCaseProvider);
  }

  @Override
  public void injectMembers(StageDetailBottomSheetDialogFragment instance) {
    // The provider's get is called on each injection, so scoping of the use case is decided by the
    // provider, not here.
    injectLoadStageHistoryDetailUseCase(instance, loadStageHistoryDetailUseCaseProvider.get());
  }

  public static void injectLoadStageHistoryDetailUseCase(
      StageDetailBottomSheetDialogFragment instance,
      LoadStageHistoryDetailUseCase loadStageHistoryDetailUseCase) {
    // Assigned directly, so the fragment's field must be visible to this package and not private.
    instance.loadStageHistoryDetailUseCase = loadStageHistoryDetailUseCase;
  }
}

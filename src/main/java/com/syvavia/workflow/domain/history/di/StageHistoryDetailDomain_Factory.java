/*
 * Builds StageHistoryDetailDomain objects through the constructor, taking the repository from a
 * provider. Each get call fetches a repository and calls newInstance, so every result is a new
 * domain. newInstance alone serves callers that already hold a repository.
 */
package com.syvavia.workflow.domain.history.di;

import com.syvavia.workflow.model.history.api.StageHistoryDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StageHistoryDetailDomain_Factory implements Factory<StageHistoryDetailDomain> {
  /**
   * Read once per get call; the constructor only stores it.
   */
  private final Provider<StageHistoryDetailRepository> repositoryProvider;

  public StageHistoryDetailDomain_Factory(
      Provider<StageHistoryDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StageHistoryDetailDomain get() {
    return newInstance(repositoryProvider.get());
  }

  public static StageHistoryDetailDomain_Factory create(
      Provider<StageHistoryDetailRepository> repositoryProvider) {
    return new StageHistoryDetailDomain_Factory(repositoryProvider);
  }

  public static StageHistoryDetailDomain newInstance(StageHistoryDetailRepository repository) {
    return new StageHistoryDetailDomain(repository);
  }
}

/*
 * Builds a new InsertTestUseCase on each get call, passing it the TestRoomEntity repository that
 * the stored provider returns.
 */
package com.syvavia.workflow.domain.test.uc;

import com.syvavia.workflow.model.test.api.TestRepository;
import com.syvavia.workflow.model.test.impl.TestRoomEntity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertTestUseCase_Factory implements Factory<InsertTestUseCase> {
  /**
   * Although named domainProvider, this yields a TestRepository, which is what the use case
   * constructor takes.
   */
  private final Provider<TestRepository<TestRoomEntity>> domainProvider;

  public InsertTestUseCase_Factory(Provider<TestRepository<TestRoomEntity>> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public InsertTestUseCase get() {
    return newInstance(domainProvider.get());
  }

  /**
   * Wraps the provider without resolving it, and the repository is first requested by get.
   */
  public static InsertTestUseCase_Factory create(
      Provider<TestRepository<TestRoomEntity>> domainProvider) {
    return new InsertTestUseCase_Factory(domainProvider);
  }

  public static InsertTestUseCase newInstance(TestRepository<TestRoomEntity> domain) {
    return new InsertTestUseCase(domain);
  }
}

/*
 * Exposes a TestRepository of TestRoomEntity, built wholly from a TestRoomModule that must be
 * handed to the Builder before build. Nothing is cached, so each getRepository call asks the
 * module anew for a local store, a remote store and a repository wrapping both.
 */
package com.syvavia.workflow.domain.test.di;

import com.syvavia.workflow.model.test.api.TestRepository;
import com.syvavia.workflow.model.test.impl.TestRoomEntity;
import com.syvavia.workflow.model.test.impl.TestRoomModule;
import com.syvavia.workflow.model.test.impl.TestRoomModule_ProvideTestLocalDataStoreFactory;
import com.syvavia.workflow.model.test.impl.TestRoomModule_ProvideTestRemoteDataStoreFactory;
import com.syvavia.workflow.model.test.impl.TestRoomModule_ProvideTestRepositoryFactory;

import dagger.internal.Preconditions;

public final class DaggerTestDomainComponent implements TestDomainComponent {
  private final TestRoomModule testRoomModule;

  private final DaggerTestDomainComponent testDomainComponent = this;

  private DaggerTestDomainComponent(TestRoomModule testRoomModuleParam) {
    this.testRoomModule = testRoomModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public TestRepository<TestRoomEntity> getRepository() {
    // Java evaluates arguments left to right, so the local store is created before the remote one,
    // and the repository last.
    return TestRoomModule_ProvideTestRepositoryFactory.provideTestRepository(testRoomModule, TestRoomModule_ProvideTestLocalDataStoreFactory.provideTestLocalDataStore(testRoomModule), TestRoomModule_ProvideTestRemoteDataStoreFactory.provideTestRemoteDataStore(testRoomModule));
  }

  public static final class Builder {
    private TestRoomModule testRoomModule;

    private Builder() {
    }

    public Builder testRoomModule(TestRoomModule testRoomModule) {
      // Rejects a null module at once rather than waiting until build.
      this.testRoomModule = Preconditions.checkNotNull(testRoomModule);
      return this;
    }

    public TestDomainComponent build() {
      // Fails if testRoomModule was never set, so build requires an earlier call to
      // testRoomModule.
      Preconditions.checkBuilderRequirement(testRoomModule, TestRoomModule.class);
      return new DaggerTestDomainComponent(testRoomModule);
    }
  }
}

/*
 * Assembles a StageHistoryDetailDomain for callers of the StageHistoryDetailDomainComponent
 * interface, wiring it from one StageHistoryDetailRoomModule. A caller must get a Builder, give it
 * the module, then call build. The component keeps that module. On each getDomain call it asks the
 * module's factories for a local data store, a remote data store and a repository made from both.
 * The component holds no built objects, so each getDomain call makes a new domain and calls the
 * module's provide methods again.
 */
package com.syvavia.workflow.domain.history.di;

import com.syvavia.workflow.model.history.api.StageHistoryDetailRepository;
import com.syvavia.workflow.model.history.impl.StageHistoryDetailRoomModule;
import com.syvavia.workflow.model.history.impl.StageHistoryDetailRoomModule_ProvideStageHistoryDetailLocalDataStoreFactory;
import com.syvavia.workflow.model.history.impl.StageHistoryDetailRoomModule_ProvideStageHistoryDetailRemoteDataStoreFactory;
import com.syvavia.workflow.model.history.impl.StageHistoryDetailRoomModule_ProvideStageHistoryDetailRepositoryFactory;

import dagger.internal.Preconditions;

public final class DaggerStageHistoryDetailDomainComponent implements StageHistoryDetailDomainComponent {
  private final StageHistoryDetailRoomModule stageHistoryDetailRoomModule;

  private final DaggerStageHistoryDetailDomainComponent stageHistoryDetailDomainComponent = this;

  private DaggerStageHistoryDetailDomainComponent(
      StageHistoryDetailRoomModule stageHistoryDetailRoomModuleParam) {
    this.stageHistoryDetailRoomModule = stageHistoryDetailRoomModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both data stores are made first and passed with the module into the repository provide method,
   * local before remote.
   */
  private StageHistoryDetailRepository stageHistoryDetailRepository() {
    return StageHistoryDetailRoomModule_ProvideStageHistoryDetailRepositoryFactory.provideStageHistoryDetailRepository(stageHistoryDetailRoomModule,
        StageHistoryDetailRoomModule_ProvideStageHistoryDetailLocalDataStoreFactory.provideStageHistoryDetailLocalDataStore(stageHistoryDetailRoomModule),
        StageHistoryDetailRoomModule_ProvideStageHistoryDetailRemoteDataStoreFactory.provideStageHistoryDetailRemoteDataStore(stageHistoryDetailRoomModule));
  }

  @Override
  public StageHistoryDetailDomain getDomain() {
    return new StageHistoryDetailDomain(stageHistoryDetailRepository());
  }

  public static final class Builder {
    private StageHistoryDetailRoomModule stageHistoryDetailRoomModule;

    private Builder() {
    }

    public Builder stageHistoryDetailRoomModule(
        StageHistoryDetailRoomModule stageHistoryDetailRoomModule) {
      // Fails at once with a NullPointerException on null, so a null module never reaches build
      // through this setter.
      this.stageHistoryDetailRoomModule = Preconditions.checkNotNull(stageHistoryDetailRoomModule);
      return this;
    }

    public StageHistoryDetailDomainComponent build() {
      // Throws IllegalStateException naming StageHistoryDetailRoomModule if the setter was never
      // called; there is no default module.
      Preconditions.checkBuilderRequirement(stageHistoryDetailRoomModule, StageHistoryDetailRoomModule.class);
      return new DaggerStageHistoryDetailDomainComponent(stageHistoryDetailRoomModule);
    }
  }
}

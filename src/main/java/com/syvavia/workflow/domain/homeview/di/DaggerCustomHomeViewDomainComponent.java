/*
 * Assembles a CustomHomeViewDomain for callers of the CustomHomeViewDomainComponent interface from
 * one CustomHomeViewRoomModule. A caller gets a Builder, sets the module, then calls build. The
 * component keeps the module. On each getDomain call it asks the module's factories for a local
 * data store, a remote data store and a repository that combines them. No built object is held, so
 * every getDomain call makes a new domain and calls the provide methods again.
 */
package com.syvavia.workflow.domain.homeview.di;

import com.syvavia.workflow.model.homeview.api.CustomHomeViewRepository;
import com.syvavia.workflow.model.homeview.impl.CustomHomeViewRoomModule;
import com.syvavia.workflow.model.homeview.impl.CustomHomeViewRoomModule_ProvideCustomHomeViewLocalDataStoreFactory;
import com.syvavia.workflow.model.homeview.impl.CustomHomeViewRoomModule_ProvideCustomHomeViewRemoteDataStoreFactory;
import com.syvavia.workflow.model.homeview.impl.CustomHomeViewRoomModule_ProvideCustomHomeViewRepositoryFactory;

import dagger.internal.Preconditions;

public final class DaggerCustomHomeViewDomainComponent implements CustomHomeViewDomainComponent {
  private final CustomHomeViewRoomModule customHomeViewRoomModule;

  private final DaggerCustomHomeViewDomainComponent customHomeViewDomainComponent = this;

  private DaggerCustomHomeViewDomainComponent(
      CustomHomeViewRoomModule customHomeViewRoomModuleParam) {
    this.customHomeViewRoomModule = customHomeViewRoomModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both data stores are made first and passed with the module into the repository provide method,
   * local before remote.
   */
  private CustomHomeViewRepository customHomeViewRepository() {
    return CustomHomeViewRoomModule_ProvideCustomHomeViewRepositoryFactory.provideCustomHomeViewRepository(customHomeViewRoomModule,
        CustomHomeViewRoomModule_ProvideCustomHomeViewLocalDataStoreFactory.provideCustomHomeViewLocalDataStore(customHomeViewRoomModule),
        CustomHomeViewRoomModule_ProvideCustomHomeViewRemoteDataStoreFactory.provideCustomHomeViewRemoteDataStore(customHomeViewRoomModule));
  }

  @Override
  public CustomHomeViewDomain getDomain() {
    return new CustomHomeViewDomain(customHomeViewRepository());
  }

  public static final class Builder {
    private CustomHomeViewRoomModule customHomeViewRoomModule;

    private Builder() {
    }

    public Builder customHomeViewRoomModule(
        CustomHomeViewRoomModule customHomeViewRoomModule) {
      // Fails at once with a NullPointerException on null, so a null module never reaches build
      // this way.
      this.customHomeViewRoomModule = Preconditions.checkNotNull(customHomeViewRoomModule);
      return this;
    }

    public CustomHomeViewDomainComponent build() {
      // Throws IllegalStateException naming CustomHomeViewRoomModule if the setter was skipped; no
      // default module is made.
      Preconditions.checkBuilderRequirement(customHomeViewRoomModule, CustomHomeViewRoomModule.class);
      return new DaggerCustomHomeViewDomainComponent(customHomeViewRoomModule);
    }
  }
}

/*
 * Builds the contact domain from a single room module. A caller gets a Builder, supplies the
 * module and calls build, which rejects a missing module before the component exists. Each
 * getDomain call assembles a repository from the module's local and remote data stores and wraps
 * it in a new WorkflowContactDomain. The component itself keeps no repository or domain between
 * calls.
 */
package com.syvavia.workflow.domain.contact.di;

import com.syvavia.workflow.model.contact.api.WorkflowContactRepository;
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomModule;
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomModule_ProvideWorkflowContactLocalDataStoreFactory;
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomModule_ProvideWorkflowContactRemoteDataStoreFactory;
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomModule_ProvideWorkflowContactRepositoryFactory;

import dagger.internal.Preconditions;

public final class DaggerWorkflowContactDomainComponent implements WorkflowContactDomainComponent {
  /**
   * The only dependency the component holds; every provided object is derived from it on demand.
   */
  private final WorkflowContactRoomModule workflowContactRoomModule;

  private final DaggerWorkflowContactDomainComponent workflowContactDomainComponent = this;

  /**
   * Private so that instances come only through Builder.build, after the module has been checked.
   */
  private DaggerWorkflowContactDomainComponent(
      WorkflowContactRoomModule workflowContactRoomModuleParam) {
    this.workflowContactRoomModule = workflowContactRoomModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private WorkflowContactRepository workflowContactRepository(
      ) {
    // Both data stores are requested from the same module first and passed to the repository
    // provider, so a fresh pair is asked for on every call.
    return WorkflowContactRoomModule_ProvideWorkflowContactRepositoryFactory.provideWorkflowContactRepository(workflowContactRoomModule, WorkflowContactRoomModule_ProvideWorkflowContactLocalDataStoreFactory.provideWorkflowContactLocalDataStore(workflowContactRoomModule), WorkflowContactRoomModule_ProvideWorkflowContactRemoteDataStoreFactory.provideWorkflowContactRemoteDataStore(workflowContactRoomModule));
  }

  @Override
  public WorkflowContactDomain getDomain() {
    // A new domain object is returned per call, so two callers never share one through this
    // component.
    return new WorkflowContactDomain(workflowContactRepository());
  }

  public static final class Builder {
    private WorkflowContactRoomModule workflowContactRoomModule;

    private Builder() {
    }

    public Builder workflowContactRoomModule(
        WorkflowContactRoomModule workflowContactRoomModule) {
      // Rejects null at once, so a null module fails here rather than later inside build.
      this.workflowContactRoomModule = Preconditions.checkNotNull(workflowContactRoomModule);
      return this;
    }

    public WorkflowContactDomainComponent build() {
      // Throws when the setter was never called, since there is no default module to fall back on.
      Preconditions.checkBuilderRequirement(workflowContactRoomModule, WorkflowContactRoomModule.class);
      return new DaggerWorkflowContactDomainComponent(workflowContactRoomModule);
    }
  }
}

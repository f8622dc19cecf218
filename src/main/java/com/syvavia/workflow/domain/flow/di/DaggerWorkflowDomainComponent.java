/*
 * Assembles a WorkflowDomain from a WorkflowRoomModule. The Builder requires the module, and
 * build() passes it to the private constructor. Each getDomain() call asks the module's factories
 * for a local store and a remote store, builds a repository from both, and wraps that repository
 * in a new WorkflowDomain.
 */
package com.syvavia.workflow.domain.flow.di;

import com.syvavia.workflow.model.flow.api.WorkflowRepository;
import com.syvavia.workflow.model.flow.impl.WorkflowRoomModule;
import com.syvavia.workflow.model.flow.impl.WorkflowRoomModule_ProvideWorkflowLocalDataStoreFactory;
import com.syvavia.workflow.model.flow.impl.WorkflowRoomModule_ProvideWorkflowRemoteDataStoreFactory;
import com.syvavia.workflow.model.flow.impl.WorkflowRoomModule_ProvideWorkflowRepositoryFactory;

import dagger.internal.Preconditions;

public final class DaggerWorkflowDomainComponent implements WorkflowDomainComponent {
  private final WorkflowRoomModule workflowRoomModule;

  private final DaggerWorkflowDomainComponent workflowDomainComponent = this;

  private DaggerWorkflowDomainComponent(WorkflowRoomModule workflowRoomModuleParam) {
    this.workflowRoomModule = workflowRoomModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public WorkflowDomain getDomain() {
    return new WorkflowDomain(workflowRepository());
  }

  private WorkflowRepository workflowRepository() {
    // Nothing is cached here. The local and remote stores are requested first, as arguments, then
    // passed with the module to the repository factory on every call.
    return WorkflowRoomModule_ProvideWorkflowRepositoryFactory.provideWorkflowRepository(workflowRoomModule, WorkflowRoomModule_ProvideWorkflowLocalDataStoreFactory.provideWorkflowLocalDataStore(workflowRoomModule), WorkflowRoomModule_ProvideWorkflowRemoteDataStoreFactory.provideWorkflowRemoteDataStore(workflowRoomModule));
  }

  public static final class Builder {
    private WorkflowRoomModule workflowRoomModule;

    private Builder() {
    }

    public Builder workflowRoomModule(WorkflowRoomModule workflowRoomModule) {
      this.workflowRoomModule = Preconditions.checkNotNull(workflowRoomModule);
      return this;
    }

    public WorkflowDomainComponent build() {
      // Throws IllegalStateException if workflowRoomModule(...) was never called, so a component
      // can never exist without its module.
      Preconditions.checkBuilderRequirement(workflowRoomModule, WorkflowRoomModule.class);
      return new DaggerWorkflowDomainComponent(workflowRoomModule);
    }
  }
}

/*
 * Builds WorkflowDirectoryDomain objects from one WorkflowDirectoryRoomModule that the caller
 * supplies through the nested builder. The calls must go in order: builder(), then
 * workflowDirectoryRoomModule(...), then build(). The component stores only that module. Each
 * getDomain() call asks the module for a local directory store, a local contact store and a remote
 * directory store, passes them to the module's repository factory method, and wraps the resulting
 * repository in a new domain. Nothing is cached here, so two getDomain() calls return two distinct
 * domain objects.
 */
package com.syvavia.workflow.domain.directory.di;

import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRepository;
import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomModule;
import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomModule_ProvideWorkflowContactLocalDataStoreFactory;
import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomModule_ProvideWorkflowDirectoryLocalDataStoreFactory;
import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomModule_ProvideWorkflowDirectoryRemoteDataStoreFactory;
import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomModule_ProvideWorkflowDirectoryRepositoryFactory;

import dagger.internal.Preconditions;

public final class DaggerWorkflowDirectoryDomainComponent implements WorkflowDirectoryDomainComponent {
  /**
   * The only state the component holds; every store and repository is derived from it on demand.
   */
  private final WorkflowDirectoryRoomModule workflowDirectoryRoomModule;

  private DaggerWorkflowDirectoryDomainComponent(WorkflowDirectoryRoomModule workflowDirectoryRoomModuleParam) {
    this.workflowDirectoryRoomModule = workflowDirectoryRoomModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private WorkflowDirectoryRepository workflowDirectoryRepository() {
    // The three stores are fetched from the module in argument order before the repository method
    // runs. No scoping is applied, so each call repeats all four module calls.
    return WorkflowDirectoryRoomModule_ProvideWorkflowDirectoryRepositoryFactory.provideWorkflowDirectoryRepository(workflowDirectoryRoomModule, WorkflowDirectoryRoomModule_ProvideWorkflowDirectoryLocalDataStoreFactory.provideWorkflowDirectoryLocalDataStore(workflowDirectoryRoomModule), WorkflowDirectoryRoomModule_ProvideWorkflowContactLocalDataStoreFactory.provideWorkflowContactLocalDataStore(workflowDirectoryRoomModule), WorkflowDirectoryRoomModule_ProvideWorkflowDirectoryRemoteDataStoreFactory.provideWorkflowDirectoryRemoteDataStore(workflowDirectoryRoomModule));
  }

  @Override
  public WorkflowDirectoryDomain getDomain() {
    return new WorkflowDirectoryDomain(workflowDirectoryRepository());
  }

  public static final class Builder {
    private WorkflowDirectoryRoomModule workflowDirectoryRoomModule;

    private Builder() {
    }

    public Builder workflowDirectoryRoomModule(WorkflowDirectoryRoomModule workflowDirectoryRoomModule) {
      // Rejects null when the module is set, so build() never receives a null module through this
      // setter.
      this.workflowDirectoryRoomModule = Preconditions.checkNotNull(workflowDirectoryRoomModule);
      return this;
    }

    public WorkflowDirectoryDomainComponent build() {
      // Throws an exception naming WorkflowDirectoryRoomModule if the setter was never called,
      // because the builder has no default module to fall back on.
      Preconditions.checkBuilderRequirement(workflowDirectoryRoomModule, WorkflowDirectoryRoomModule.class);
      return new DaggerWorkflowDirectoryDomainComponent(workflowDirectoryRoomModule);
    }
  }
}

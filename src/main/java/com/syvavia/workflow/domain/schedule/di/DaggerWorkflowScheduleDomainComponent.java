/*
 * Dagger component that builds a WorkflowScheduleDomain from a WorkflowScheduleModuleImpl that the
 * caller supplies. The Builder must receive the module before build(), which checks for it and
 * passes it to the private constructor. Each getDomain() call builds a new repository from the
 * module's data store and remote data store provisions and wraps it in a new
 * WorkflowScheduleDomain, so nothing is cached between calls.
 */
package com.syvavia.workflow.domain.schedule.di;

import com.syvavia.workflow.model.schedule.api.WorkflowScheduleRepository;
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleModuleImpl;
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleModuleImpl_ProvideWorkflowScheduleDataStoreFactory;
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleModuleImpl_ProvideWorkflowScheduleRemoteDataStoreFactory;
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleModuleImpl_ProvideWorkflowScheduleRepositoryFactory;

import dagger.internal.Preconditions;

public final class DaggerWorkflowScheduleDomainComponent implements WorkflowScheduleDomainComponent {
  private final WorkflowScheduleModuleImpl workflowScheduleModuleImpl;

  private final DaggerWorkflowScheduleDomainComponent workflowScheduleDomainComponent = this;

  private DaggerWorkflowScheduleDomainComponent(
      WorkflowScheduleModuleImpl workflowScheduleModuleImplParam) {
    this.workflowScheduleModuleImpl = workflowScheduleModuleImplParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private WorkflowScheduleRepository workflowScheduleRepository() {
    // The data store and the remote data store are each created anew here and passed, together
    // with the module, into the repository provision. As a result, two getDomain() calls never
    // share a repository or its stores.
    return WorkflowScheduleModuleImpl_ProvideWorkflowScheduleRepositoryFactory.provideWorkflowScheduleRepository(workflowScheduleModuleImpl, WorkflowScheduleModuleImpl_ProvideWorkflowScheduleDataStoreFactory.provideWorkflowScheduleDataStore(workflowScheduleModuleImpl), WorkflowScheduleModuleImpl_ProvideWorkflowScheduleRemoteDataStoreFactory.provideWorkflowScheduleRemoteDataStore(workflowScheduleModuleImpl));
  }

  @Override
  public WorkflowScheduleDomain getDomain() {
    return new WorkflowScheduleDomain(workflowScheduleRepository());
  }

  public static final class Builder {
    private WorkflowScheduleModuleImpl workflowScheduleModuleImpl;

    private Builder() {
    }

    public Builder workflowScheduleModuleImpl(WorkflowScheduleModuleImpl workflowScheduleModuleImpl) {
      // Null is rejected at once, so a null module fails here with a NullPointerException instead
      // of failing later at build().
      this.workflowScheduleModuleImpl = Preconditions.checkNotNull(workflowScheduleModuleImpl);
      return this;
    }

    public WorkflowScheduleDomainComponent build() {
      // Throws IllegalStateException naming WorkflowScheduleModuleImpl when
      // workflowScheduleModuleImpl(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(workflowScheduleModuleImpl, WorkflowScheduleModuleImpl.class);
      return new DaggerWorkflowScheduleDomainComponent(workflowScheduleModuleImpl);
    }
  }
}

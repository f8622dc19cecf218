/*
 * Produces a DeleteWorkflowContactUseCase on each get call, drawing a WorkflowContactDomain from
 * the stored provider at that moment rather than at construction. The constructor and create only
 * keep the provider; newInstance performs the bare construction for a caller that already has a
 * domain.
 */
package com.syvavia.workflow.domain.contact.uc;

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteWorkflowContactUseCase_Factory implements Factory<DeleteWorkflowContactUseCase> {
  private final Provider<WorkflowContactDomain> domainProvider;

  public DeleteWorkflowContactUseCase_Factory(Provider<WorkflowContactDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public DeleteWorkflowContactUseCase get() {
    // Whether repeated calls share a domain depends solely on what the provider hands out.
    return newInstance(domainProvider.get());
  }

  public static DeleteWorkflowContactUseCase_Factory create(
      Provider<WorkflowContactDomain> domainProvider) {
    return new DeleteWorkflowContactUseCase_Factory(domainProvider);
  }

  public static DeleteWorkflowContactUseCase newInstance(WorkflowContactDomain domain) {
    return new DeleteWorkflowContactUseCase(domain);
  }
}

/*
 * Creates MarkReadCommentWorkflowUseCase objects. Each get() takes a WorkflowDomain from
 * domainProvider and passes it to newInstance, so every call constructs a separate use case;
 * whether several of them share one domain depends on how the provider supplies it.
 */
package com.syvavia.workflow.domain.flow.uc;

import com.syvavia.workflow.domain.flow.di.WorkflowDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkReadCommentWorkflowUseCase_Factory implements Factory<MarkReadCommentWorkflowUseCase> {
  private final Provider<WorkflowDomain> domainProvider;

  public MarkReadCommentWorkflowUseCase_Factory(Provider<WorkflowDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public MarkReadCommentWorkflowUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static MarkReadCommentWorkflowUseCase_Factory create(
      Provider<WorkflowDomain> domainProvider) {
    return new MarkReadCommentWorkflowUseCase_Factory(domainProvider);
  }

  /**
   * Lets a caller that already holds a WorkflowDomain build the use case without a provider.
   */
  public static MarkReadCommentWorkflowUseCase newInstance(WorkflowDomain domain) {
    return new MarkReadCommentWorkflowUseCase(domain);
  }
}

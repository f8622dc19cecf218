/*
 * Supplies CreateWorkflowScheduleUseCase objects to Dagger, building each one from the
 * TemplateDomain that the held provider returns.
 */
package com.syvavia.workflow.domain.template.uc;

import com.syvavia.workflow.domain.template.di.TemplateDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWorkflowScheduleUseCase_Factory implements Factory<CreateWorkflowScheduleUseCase> {
  private final Provider<TemplateDomain> domainProvider;

  public CreateWorkflowScheduleUseCase_Factory(Provider<TemplateDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public CreateWorkflowScheduleUseCase get() {
    // Each call asks the provider again and builds a new use case, so whether use cases share one
    // domain depends on how that provider scopes it.
    return newInstance(domainProvider.get());
  }

  public static CreateWorkflowScheduleUseCase_Factory create(
      Provider<TemplateDomain> domainProvider) {
    return new CreateWorkflowScheduleUseCase_Factory(domainProvider);
  }

  /**
   * Lets callers build the use case directly from a domain they already hold, without any
   * provider.
   */
  public static CreateWorkflowScheduleUseCase newInstance(TemplateDomain domain) {
    return new CreateWorkflowScheduleUseCase(domain);
  }
}

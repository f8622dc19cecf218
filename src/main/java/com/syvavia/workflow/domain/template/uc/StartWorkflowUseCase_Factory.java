/*
 * Supplies StartWorkflowUseCase objects, each built from two dependencies: a TemplateDomain and a
 * CustomHomeViewDomain, each drawn from its own provider when get runs.
 */
package com.syvavia.workflow.domain.template.uc;

import com.syvavia.workflow.domain.homeview.di.CustomHomeViewDomain;
import com.syvavia.workflow.domain.template.di.TemplateDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartWorkflowUseCase_Factory implements Factory<StartWorkflowUseCase> {
  /**
   * Source of the first constructor argument.
   */
  private final Provider<TemplateDomain> templateDomainProvider;

  /**
   * Source of the second constructor argument, which comes from the home view domain package, not
   * the template one.
   */
  private final Provider<CustomHomeViewDomain> customHomeViewDomainProvider;

  public StartWorkflowUseCase_Factory(Provider<TemplateDomain> templateDomainProvider,
      Provider<CustomHomeViewDomain> customHomeViewDomainProvider) {
    this.templateDomainProvider = templateDomainProvider;
    this.customHomeViewDomainProvider = customHomeViewDomainProvider;
  }

  @Override
  public StartWorkflowUseCase get() {
    // Java evaluates arguments left to right, so the template domain is resolved before the home
    // view domain, in the parameter order that newInstance and the constructor expect.
    return newInstance(templateDomainProvider.get(), customHomeViewDomainProvider.get());
  }

  public static StartWorkflowUseCase_Factory create(
      Provider<TemplateDomain> templateDomainProvider,
      Provider<CustomHomeViewDomain> customHomeViewDomainProvider) {
    return new StartWorkflowUseCase_Factory(templateDomainProvider, customHomeViewDomainProvider);
  }

  public static StartWorkflowUseCase newInstance(TemplateDomain templateDomain,
      CustomHomeViewDomain customHomeViewDomain) {
    return new StartWorkflowUseCase(templateDomain, customHomeViewDomain);
  }
}

/*
 * Creates GetTemplateUseCase instances on demand from a TemplateDomain provider, and get delegates
 * to the static newInstance so both paths build the object the same way.
 */
package com.syvavia.workflow.domain.template.uc;

import com.syvavia.workflow.domain.template.di.TemplateDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTemplateUseCase_Factory implements Factory<GetTemplateUseCase> {
  private final Provider<TemplateDomain> domainProvider;

  public GetTemplateUseCase_Factory(Provider<TemplateDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public GetTemplateUseCase get() {
    // Returns a new use case on every call, and nothing is cached here.
    return newInstance(domainProvider.get());
  }

  public static GetTemplateUseCase_Factory create(Provider<TemplateDomain> domainProvider) {
    return new GetTemplateUseCase_Factory(domainProvider);
  }

  public static GetTemplateUseCase newInstance(TemplateDomain domain) {
    return new GetTemplateUseCase(domain);
  }
}

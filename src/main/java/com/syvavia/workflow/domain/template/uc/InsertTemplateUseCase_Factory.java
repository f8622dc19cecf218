/*
 * Keeps a TemplateDomain provider and, on each get, resolves it and constructs a new
 * InsertTemplateUseCase through newInstance.
 */
package com.syvavia.workflow.domain.template.uc;

import com.syvavia.workflow.domain.template.di.TemplateDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertTemplateUseCase_Factory implements Factory<InsertTemplateUseCase> {
  private final Provider<TemplateDomain> domainProvider;

  public InsertTemplateUseCase_Factory(Provider<TemplateDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public InsertTemplateUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static InsertTemplateUseCase_Factory create(Provider<TemplateDomain> domainProvider) {
    return new InsertTemplateUseCase_Factory(domainProvider);
  }

  /**
   * Usable without a factory, for instance when the caller already holds a TemplateDomain.
   */
  public static InsertTemplateUseCase newInstance(TemplateDomain domain) {
    return new InsertTemplateUseCase(domain);
  }
}

/*
 * Builds a fresh DeleteTemplateUseCase for each get call, passing it the TemplateDomain taken from
 * the stored provider.
 */
package com.syvavia.workflow.domain.template.uc;

import com.syvavia.workflow.domain.template.di.TemplateDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteTemplateUseCase_Factory implements Factory<DeleteTemplateUseCase> {
  private final Provider<TemplateDomain> domainProvider;

  public DeleteTemplateUseCase_Factory(Provider<TemplateDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public DeleteTemplateUseCase get() {
    return newInstance(domainProvider.get());
  }

  /**
   * Wraps the provider without calling it, so the domain is first requested only when get runs.
   */
  public static DeleteTemplateUseCase_Factory create(Provider<TemplateDomain> domainProvider) {
    return new DeleteTemplateUseCase_Factory(domainProvider);
  }

  public static DeleteTemplateUseCase newInstance(TemplateDomain domain) {
    return new DeleteTemplateUseCase(domain);
  }
}

/*
 * Resolves the held TemplateDomain provider on each get and returns a new UpdateTemplateUseCase
 * built around that domain.
 */
package com.syvavia.workflow.domain.template.uc;

import com.syvavia.workflow.domain.template.di.TemplateDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTemplateUseCase_Factory implements Factory<UpdateTemplateUseCase> {
  private final Provider<TemplateDomain> domainProvider;

  public UpdateTemplateUseCase_Factory(Provider<TemplateDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public UpdateTemplateUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static UpdateTemplateUseCase_Factory create(Provider<TemplateDomain> domainProvider) {
    return new UpdateTemplateUseCase_Factory(domainProvider);
  }

  /**
   * The construction path used by get, also open to callers that already hold a domain.
   */
  public static UpdateTemplateUseCase newInstance(TemplateDomain domain) {
    return new UpdateTemplateUseCase(domain);
  }
}

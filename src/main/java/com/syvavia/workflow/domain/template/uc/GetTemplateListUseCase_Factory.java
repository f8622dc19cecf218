/*
 * Implements Dagger's Factory for GetTemplateListUseCase: get pulls a TemplateDomain from the
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.syvavia.workflow.domain.template.uc;

import com.syvavia.workflow.domain.template.di.TemplateDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTemplateListUseCase_Factory implements Factory<GetTemplateListUseCase> {
  /**
   * A provider is kept instead of a resolved domain, so the domain is looked up anew on each get
   * call.
   */
  private final Provider<TemplateDomain> domainProvider;

  public GetTemplateListUseCase_Factory(Provider<TemplateDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public GetTemplateListUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static GetTemplateListUseCase_Factory create(Provider<TemplateDomain> domainProvider) {
    return new GetTemplateListUseCase_Factory(domainProvider);
  }

  public static GetTemplateListUseCase newInstance(TemplateDomain domain) {
    return new GetTemplateListUseCase(domain);
  }
}

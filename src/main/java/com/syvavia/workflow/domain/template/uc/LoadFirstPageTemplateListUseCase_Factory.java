/*
 * Produces LoadFirstPageTemplateListUseCase objects for dependency injection, each built around
 * the TemplateDomain that domainProvider yields at the moment get is called.
 */
package com.syvavia.workflow.domain.template.uc;

import com.syvavia.workflow.domain.template.di.TemplateDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadFirstPageTemplateListUseCase_Factory implements Factory<LoadFirstPageTemplateListUseCase> {
  private final Provider<TemplateDomain> domainProvider;

  public LoadFirstPageTemplateListUseCase_Factory(Provider<TemplateDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public LoadFirstPageTemplateListUseCase get() {
    // The provider is first consulted here, not in create or the constructor, so building the
    // factory never touches the domain.
    return newInstance(domainProvider.get());
  }

  public static LoadFirstPageTemplateListUseCase_Factory create(
      Provider<TemplateDomain> domainProvider) {
    return new LoadFirstPageTemplateListUseCase_Factory(domainProvider);
  }

  public static LoadFirstPageTemplateListUseCase newInstance(TemplateDomain domain) {
    return new LoadFirstPageTemplateListUseCase(domain);
  }
}

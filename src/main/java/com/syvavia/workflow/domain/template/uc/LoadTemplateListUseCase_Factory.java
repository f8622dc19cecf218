/*
 * Stores a TemplateDomain provider and, on each get call, resolves it and passes the result to the
 * LoadTemplateListUseCase constructor through newInstance.
 */
package com.syvavia.workflow.domain.template.uc;

import com.syvavia.workflow.domain.template.di.TemplateDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadTemplateListUseCase_Factory implements Factory<LoadTemplateListUseCase> {
  private final Provider<TemplateDomain> domainProvider;

  public LoadTemplateListUseCase_Factory(Provider<TemplateDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public LoadTemplateListUseCase get() {
    return newInstance(domainProvider.get());
  }

  /**
   * Gives the same result as the public constructor, exposed as a static method.
   */
  public static LoadTemplateListUseCase_Factory create(Provider<TemplateDomain> domainProvider) {
    return new LoadTemplateListUseCase_Factory(domainProvider);
  }

  public static LoadTemplateListUseCase newInstance(TemplateDomain domain) {
    return new LoadTemplateListUseCase(domain);
  }
}

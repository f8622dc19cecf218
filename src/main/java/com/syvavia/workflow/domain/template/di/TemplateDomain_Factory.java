/*
 * Builds TemplateDomain objects by calling the constructor directly. get() resolves a
 * TemplateRepository from the stored provider and hands it to newInstance.
 */
package com.syvavia.workflow.domain.template.di;

import com.syvavia.workflow.model.template.api.TemplateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateDomain_Factory implements Factory<TemplateDomain> {
  private final Provider<TemplateRepository> repositoryProvider;

  public TemplateDomain_Factory(Provider<TemplateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TemplateDomain get() {
    // The repository is resolved anew on each call, so repository sharing depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static TemplateDomain_Factory create(Provider<TemplateRepository> repositoryProvider) {
    return new TemplateDomain_Factory(repositoryProvider);
  }

  public static TemplateDomain newInstance(TemplateRepository repository) {
    return new TemplateDomain(repository);
  }
}

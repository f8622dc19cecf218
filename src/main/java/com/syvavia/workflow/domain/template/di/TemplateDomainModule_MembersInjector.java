/*
 * Applies member injection to a TemplateDomainModule. injectMembers resolves a TemplateRepository
 * from its provider and calls the module's provideDomain with it through the static
 * injectProvideDomain.
 */
package com.syvavia.workflow.domain.template.di;

import com.syvavia.workflow.model.template.api.TemplateRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateDomainModule_MembersInjector implements MembersInjector<TemplateDomainModule> {
  private final Provider<TemplateRepository> repoProvider;

  public TemplateDomainModule_MembersInjector(Provider<TemplateRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<TemplateDomainModule> create(
      Provider<TemplateRepository> repoProvider) {
    return new TemplateDomainModule_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(TemplateDomainModule instance) {
    // The TemplateDomain that provideDomain returns is discarded; only the call on the instance
    // takes place.
    injectProvideDomain(instance, repoProvider.get());
  }

  public static TemplateDomain injectProvideDomain(TemplateDomainModule instance,
      TemplateRepository repo) {
    return instance.provideDomain(repo);
  }
}

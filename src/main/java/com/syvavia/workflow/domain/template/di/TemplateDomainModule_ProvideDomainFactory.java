/*
 * Exposes TemplateDomainModule.provideDomain as a TemplateDomain factory. get() resolves a
 * TemplateRepository from the stored provider and passes it with the held module to the static
 * provideDomain. DaggerTemplateDomainComponent calls that static method directly with a repository
 * it builds itself.
 */
package com.syvavia.workflow.domain.template.di;

import com.syvavia.workflow.model.template.api.TemplateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemplateDomainModule_ProvideDomainFactory implements Factory<TemplateDomain> {
  private final TemplateDomainModule module;

  private final Provider<TemplateRepository> repoProvider;

  public TemplateDomainModule_ProvideDomainFactory(TemplateDomainModule module,
      Provider<TemplateRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public TemplateDomain get() {
    return provideDomain(module, repoProvider.get());
  }

  public static TemplateDomainModule_ProvideDomainFactory create(TemplateDomainModule module,
      Provider<TemplateRepository> repoProvider) {
    return new TemplateDomainModule_ProvideDomainFactory(module, repoProvider);
  }

  public static TemplateDomain provideDomain(TemplateDomainModule instance,
      TemplateRepository repo) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null domain.
    return Preconditions.checkNotNullFromProvides(instance.provideDomain(repo));
  }
}

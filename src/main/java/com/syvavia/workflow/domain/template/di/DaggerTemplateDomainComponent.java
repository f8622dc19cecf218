/*
 * Wires a TemplateDomain from two modules. Builder collects a TemplateDomainModule, which is
 * optional and defaulted, and a TemplateRoomModule, which is required, then passes both to the
 * private constructor. templateDomain() builds a repository from the room module's local and
 * remote data stores and hands it to the domain module's provider method. Nothing is cached, so
 * every templateDomain() call builds a fresh chain of data stores, repository and domain.
 */
package com.syvavia.workflow.domain.template.di;

import com.syvavia.workflow.model.template.api.TemplateRepository;
import com.syvavia.workflow.model.template.impl.TemplateRoomModule;
import com.syvavia.workflow.model.template.impl.TemplateRoomModule_ProvideTemplateLocalDataStoreFactory;
import com.syvavia.workflow.model.template.impl.TemplateRoomModule_ProvideTemplateRemoteDataStoreFactory;
import com.syvavia.workflow.model.template.impl.TemplateRoomModule_ProvideTemplateRepositoryFactory;

import dagger.internal.Preconditions;

public final class DaggerTemplateDomainComponent implements TemplateDomainComponent {
  private final TemplateDomainModule templateDomainModule;

  private final TemplateRoomModule templateRoomModule;

  private final DaggerTemplateDomainComponent templateDomainComponent = this;

  private DaggerTemplateDomainComponent(TemplateDomainModule templateDomainModuleParam,
      TemplateRoomModule templateRoomModuleParam) {
    this.templateDomainModule = templateDomainModuleParam;
    this.templateRoomModule = templateRoomModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The local and remote data stores are resolved first and passed as arguments, so both are built
   * on every call before the repository that depends on them.
   */
  private TemplateRepository templateRepository() {
    return TemplateRoomModule_ProvideTemplateRepositoryFactory.provideTemplateRepository(templateRoomModule, TemplateRoomModule_ProvideTemplateLocalDataStoreFactory.provideTemplateLocalDataStore(templateRoomModule), TemplateRoomModule_ProvideTemplateRemoteDataStoreFactory.provideTemplateRemoteDataStore(templateRoomModule));
  }

  @Override
  public TemplateDomain templateDomain() {
    // Goes through the factory's static provideDomain, so a null domain from the module fails with
    // a NullPointerException instead of being returned.
    return TemplateDomainModule_ProvideDomainFactory.provideDomain(templateDomainModule, templateRepository());
  }

  public static final class Builder {
    private TemplateDomainModule templateDomainModule;

    private TemplateRoomModule templateRoomModule;

    private Builder() {
    }

    public Builder templateDomainModule(TemplateDomainModule templateDomainModule) {
      // A null module is rejected right away with a NullPointerException rather than at build
      // time.
      this.templateDomainModule = Preconditions.checkNotNull(templateDomainModule);
      return this;
    }

    public Builder templateRoomModule(TemplateRoomModule templateRoomModule) {
      this.templateRoomModule = Preconditions.checkNotNull(templateRoomModule);
      return this;
    }

    /**
     * The domain module falls back to a no-argument instance if none was set. The room module has
     * no such default, so checkBuilderRequirement throws an IllegalStateException when it is
     * missing.
     */
    public TemplateDomainComponent build() {
      if (templateDomainModule == null) {
        this.templateDomainModule = new TemplateDomainModule();
      }
      Preconditions.checkBuilderRequirement(templateRoomModule, TemplateRoomModule.class);
      return new DaggerTemplateDomainComponent(templateDomainModule, templateRoomModule);
    }
  }
}

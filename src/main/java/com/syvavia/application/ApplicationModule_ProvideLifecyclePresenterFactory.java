/*
 * Supplies the lifecycle presenter by passing a freshly resolved ApplicationDomain and
 * ApplicationContract.View to the module's provideLifecyclePresenter. get() resolves both
 * providers on every call, and the static method makes the call itself, so it can also be used
 * with plain values.
 */
package com.syvavia.application;

import com.syvavia.application.lifecycle.ApplicationLifecycleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLifecyclePresenterFactory implements Factory<ApplicationLifecycleContract.Presenter> {
  private final ApplicationModule module;

  private final Provider<ApplicationDomain> domainProvider;

  private final Provider<ApplicationContract.View> viewProvider;

  public ApplicationModule_ProvideLifecyclePresenterFactory(ApplicationModule module,
      Provider<ApplicationDomain> domainProvider, Provider<ApplicationContract.View> viewProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ApplicationLifecycleContract.Presenter get() {
    return provideLifecyclePresenter(module, domainProvider.get(), viewProvider.get());
  }

  public static ApplicationModule_ProvideLifecyclePresenterFactory create(ApplicationModule module,
      Provider<ApplicationDomain> domainProvider, Provider<ApplicationContract.View> viewProvider) {
    return new ApplicationModule_ProvideLifecyclePresenterFactory(module, domainProvider, viewProvider);
  }

  public static ApplicationLifecycleContract.Presenter provideLifecyclePresenter(
      ApplicationModule instance, ApplicationDomain domain, ApplicationContract.View view) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecyclePresenter(domain, view));
  }
}

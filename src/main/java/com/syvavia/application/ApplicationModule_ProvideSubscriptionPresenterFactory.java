/*
 * Supplies the subscription presenter the same way the lifecycle factory supplies its own: get()
 * resolves an ApplicationSubscriptionDomain and an ApplicationContract.View on every call and
 * hands them, through the static method, to the module's provideSubscriptionPresenter.
 */
package com.syvavia.application;

import com.syvavia.application.subscription.ApplicationSubscriptionContract;
import com.syvavia.application.subscription.ApplicationSubscriptionDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSubscriptionPresenterFactory implements Factory<ApplicationSubscriptionContract.Presenter> {
  /**
   * The module instance is fixed at construction and reused for every get(), so any state it holds
   * is shared by all the presenters it produces.
   */
  private final ApplicationModule module;

  private final Provider<ApplicationSubscriptionDomain> domainProvider;

  private final Provider<ApplicationContract.View> viewProvider;

  public ApplicationModule_ProvideSubscriptionPresenterFactory(ApplicationModule module,
      Provider<ApplicationSubscriptionDomain> domainProvider,
      Provider<ApplicationContract.View> viewProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ApplicationSubscriptionContract.Presenter get() {
    return provideSubscriptionPresenter(module, domainProvider.get(), viewProvider.get());
  }

  public static ApplicationModule_ProvideSubscriptionPresenterFactory create(
      ApplicationModule module, Provider<ApplicationSubscriptionDomain> domainProvider,
      Provider<ApplicationContract.View> viewProvider) {
    return new ApplicationModule_ProvideSubscriptionPresenterFactory(module, domainProvider, viewProvider);
  }

  public static ApplicationSubscriptionContract.Presenter provideSubscriptionPresenter(
      ApplicationModule instance, ApplicationSubscriptionDomain domain,
      ApplicationContract.View view) {
    // A null result from the module becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionPresenter(domain, view));
  }
}

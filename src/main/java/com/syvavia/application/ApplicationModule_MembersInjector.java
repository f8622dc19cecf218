/*
 * Runs the module's two presenter-providing methods on an existing ApplicationModule instance.
 * injectMembers first resolves the application domain and a view and calls
 * provideLifecyclePresenter. It then resolves the subscription domain and a second view and calls
 * provideSubscriptionPresenter. The static helpers let the same calls be made with values already
 * in hand.
 */
package com.syvavia.application;

import com.syvavia.application.lifecycle.ApplicationLifecycleContract;
import com.syvavia.application.subscription.ApplicationSubscriptionContract;
import com.syvavia.application.subscription.ApplicationSubscriptionDomain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationModule_MembersInjector implements MembersInjector<ApplicationModule> {
  private final Provider<ApplicationDomain> applicationDomainProvider;

  /**
   * Lifecycle and subscription each get their own View provider even though both yield
   * ApplicationContract.View, so the two presenters may receive the same view or different ones,
   * depending on what is bound.
   */
  private final Provider<ApplicationContract.View> lifecycleViewProvider;

  private final Provider<ApplicationSubscriptionDomain> subscriptionDomainProvider;

  private final Provider<ApplicationContract.View> subscriptionViewProvider;

  public ApplicationModule_MembersInjector(
      Provider<ApplicationDomain> applicationDomainProvider,
      Provider<ApplicationContract.View> lifecycleViewProvider,
      Provider<ApplicationSubscriptionDomain> subscriptionDomainProvider,
      Provider<ApplicationContract.View> subscriptionViewProvider) {
    this.applicationDomainProvider = applicationDomainProvider;
    this.lifecycleViewProvider = lifecycleViewProvider;
    this.subscriptionDomainProvider = subscriptionDomainProvider;
    this.subscriptionViewProvider = subscriptionViewProvider;
  }

  public static MembersInjector<ApplicationModule> create(
      Provider<ApplicationDomain> applicationDomainProvider,
      Provider<ApplicationContract.View> lifecycleViewProvider,
      Provider<ApplicationSubscriptionDomain> subscriptionDomainProvider,
      Provider<ApplicationContract.View> subscriptionViewProvider) {
    return new ApplicationModule_MembersInjector(applicationDomainProvider, lifecycleViewProvider, subscriptionDomainProvider, subscriptionViewProvider);
  }

  @Override
  public void injectMembers(ApplicationModule instance) {
    // Lifecycle runs before subscription, and each provider is resolved just before its call, so
    // if the first call throws, the second never runs.
    injectProvideLifecyclePresenter(instance, applicationDomainProvider.get(), lifecycleViewProvider.get());
    injectProvideSubscriptionPresenter(instance, subscriptionDomainProvider.get(), subscriptionViewProvider.get());
  }

  public static ApplicationLifecycleContract.Presenter injectProvideLifecyclePresenter(
      ApplicationModule instance, ApplicationDomain domain, ApplicationContract.View view) {
    // Returns whatever the module method returns, with no null check, unlike the two presenter
    // factories.
    return instance.provideLifecyclePresenter(domain, view);
  }

  public static ApplicationSubscriptionContract.Presenter injectProvideSubscriptionPresenter(
      ApplicationModule instance, ApplicationSubscriptionDomain domain,
      ApplicationContract.View view) {
    return instance.provideSubscriptionPresenter(domain, view);
  }
}

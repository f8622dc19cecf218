/*
 * Fills the four dependency fields of an existing Application instance: the lifecycle and
 * subscription presenters, the AppDomain and a DispatchingAndroidInjector<Object>. injectMembers
 * resolves one value per provider and hands it to a static setter. The setters assign the fields
 * directly, so the fields must be visible to this package, and they stay unset until injectMembers
 * has run.
 */
package com.syvavia.application;

import com.syvavia.App.AppDomain;
import com.syvavia.application.lifecycle.ApplicationLifecycleContract;
import com.syvavia.application.subscription.ApplicationSubscriptionContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class Application_MembersInjector implements MembersInjector<Application> {
  private final Provider<ApplicationLifecycleContract.Presenter> lifecyclePresenterProvider;

  private final Provider<ApplicationSubscriptionContract.Presenter> subscriptionPresenterProvider;

  private final Provider<AppDomain> domainProvider;

  /**
   * The provider is held instead of the injector itself, so the injector is resolved only when
   * injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> receiverDispatchingAndroidInjectorProvider;

  public Application_MembersInjector(
      Provider<ApplicationLifecycleContract.Presenter> lifecyclePresenterProvider,
      Provider<ApplicationSubscriptionContract.Presenter> subscriptionPresenterProvider,
      Provider<AppDomain> domainProvider,
      Provider<DispatchingAndroidInjector<Object>> receiverDispatchingAndroidInjectorProvider) {
    this.lifecyclePresenterProvider = lifecyclePresenterProvider;
    this.subscriptionPresenterProvider = subscriptionPresenterProvider;
    this.domainProvider = domainProvider;
    this.receiverDispatchingAndroidInjectorProvider = receiverDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<Application> create(
      Provider<ApplicationLifecycleContract.Presenter> lifecyclePresenterProvider,
      Provider<ApplicationSubscriptionContract.Presenter> subscriptionPresenterProvider,
      Provider<AppDomain> domainProvider,
      Provider<DispatchingAndroidInjector<Object>> receiverDispatchingAndroidInjectorProvider) {
    return new Application_MembersInjector(lifecyclePresenterProvider, subscriptionPresenterProvider, domainProvider, receiverDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(Application instance) {
    // Assignments happen in a fixed order: the presenters, then the domain, then the injector; if
    // a provider throws, the fields already assigned stay set and the later ones keep their
    // previous values.
    injectLifecyclePresenter(instance, lifecyclePresenterProvider.get());
    injectSubscriptionPresenter(instance, subscriptionPresenterProvider.get());
    injectDomain(instance, domainProvider.get());
    injectReceiverDispatchingAndroidInjector(instance, receiverDispatchingAndroidInjectorProvider.get());
  }

  public static void injectLifecyclePresenter(Application instance,
      ApplicationLifecycleContract.Presenter lifecyclePresenter) {
    // A plain field assignment with no null check, so a null from the provider is stored as it is.
    instance.lifecyclePresenter = lifecyclePresenter;
  }

  public static void injectSubscriptionPresenter(Application instance,
      ApplicationSubscriptionContract.Presenter subscriptionPresenter) {
    instance.subscriptionPresenter = subscriptionPresenter;
  }

  /**
   * Each setter is public and static, so its field can also be set without a provider, for example
   * with a hand-made AppDomain.
   */
  public static void injectDomain(Application instance, AppDomain domain) {
    instance.domain = domain;
  }

  public static void injectReceiverDispatchingAndroidInjector(Application instance,
      DispatchingAndroidInjector<Object> receiverDispatchingAndroidInjector) {
    instance.receiverDispatchingAndroidInjector = receiverDispatchingAndroidInjector;
  }
}

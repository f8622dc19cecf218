/*
 * Creates ApplicationLifecycleObserver instances for Dagger; get() resolves one ApplicationDomain
 * from the stored provider and passes it to newInstance, so each call builds a new observer.
 */
package com.syvavia.application.lifecycle;

import com.syvavia.application.ApplicationDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationLifecycleObserver_Factory implements Factory<ApplicationLifecycleObserver> {
  private final Provider<ApplicationDomain> domainProvider;

  public ApplicationLifecycleObserver_Factory(Provider<ApplicationDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public ApplicationLifecycleObserver get() {
    return newInstance(domainProvider.get());
  }

  public static ApplicationLifecycleObserver_Factory create(
      Provider<ApplicationDomain> domainProvider) {
    return new ApplicationLifecycleObserver_Factory(domainProvider);
  }

  /**
   * Shared construction path: get() funnels through it, and callers that already hold an
   * ApplicationDomain can use it directly.
   */
  public static ApplicationLifecycleObserver newInstance(ApplicationDomain domain) {
    return new ApplicationLifecycleObserver(domain);
  }
}

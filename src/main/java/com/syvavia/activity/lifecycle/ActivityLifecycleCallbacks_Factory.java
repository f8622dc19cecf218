/*
 * Dagger factory for ActivityLifecycleCallbacks. It keeps a provider of ApplicationDomain and, on
 * each get(), builds a new callbacks object from a freshly requested domain. create() wraps a
 * provider, and newInstance() builds from a domain the caller already has.
 */
package com.syvavia.activity.lifecycle;

import com.syvavia.application.ApplicationDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLifecycleCallbacks_Factory implements Factory<ActivityLifecycleCallbacks> {
  private final Provider<ApplicationDomain> domainProvider;

  public ActivityLifecycleCallbacks_Factory(Provider<ApplicationDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public ActivityLifecycleCallbacks get() {
    // There is no caching here, so repeated get() calls yield distinct instances unless an outer
    // scope caches them.
    return newInstance(domainProvider.get());
  }

  public static ActivityLifecycleCallbacks_Factory create(
      Provider<ApplicationDomain> domainProvider) {
    return new ActivityLifecycleCallbacks_Factory(domainProvider);
  }

  public static ActivityLifecycleCallbacks newInstance(ApplicationDomain domain) {
    return new ActivityLifecycleCallbacks(domain);
  }
}

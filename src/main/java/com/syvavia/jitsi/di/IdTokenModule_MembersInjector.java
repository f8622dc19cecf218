/*
 * Treats an IdTokenModule as a members-injection target. injectMembers takes an IdTokenDomain from
 * the provider and passes it to the module's provideViewModel.
 */
package com.syvavia.jitsi.di;

import com.syvavia.jitsi.JitsiRoomViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdTokenModule_MembersInjector implements MembersInjector<IdTokenModule> {
  private final Provider<IdTokenDomain> domainProvider;

  public IdTokenModule_MembersInjector(Provider<IdTokenDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  public static MembersInjector<IdTokenModule> create(Provider<IdTokenDomain> domainProvider) {
    return new IdTokenModule_MembersInjector(domainProvider);
  }

  @Override
  public void injectMembers(IdTokenModule instance) {
    injectProvideViewModel(instance, domainProvider.get());
  }

  /**
   * Returns whatever the module's provideViewModel builds from the given domain, with no null
   * check on the result.
   */
  public static  JitsiRoomViewModel injectProvideViewModel(IdTokenModule instance,
      IdTokenDomain domain) {
    return instance.provideViewModel(domain);
  }
}

/*
 * Supplies JitsiRoomViewModel instances by calling provideViewModel on one fixed IdTokenModule.
 * The IdTokenDomain comes either from a provider in get() or as an argument to the static method
 * that the component calls.
 */
package com.syvavia.jitsi.di;

import com.syvavia.jitsi.JitsiRoomViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdTokenModule_ProvideViewModelFactory implements Factory<JitsiRoomViewModel> {
  private final IdTokenModule module;

  private final Provider<IdTokenDomain> domainProvider;

  public IdTokenModule_ProvideViewModelFactory(IdTokenModule module,
      Provider<IdTokenDomain> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  @Override
  public JitsiRoomViewModel get() {
    return provideViewModel(module, domainProvider.get());
  }

  public static IdTokenModule_ProvideViewModelFactory create(IdTokenModule module,
      Provider<IdTokenDomain> domainProvider) {
    return new IdTokenModule_ProvideViewModelFactory(module, domainProvider);
  }

  public static JitsiRoomViewModel provideViewModel(IdTokenModule instance, IdTokenDomain domain) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // view model is never handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(domain));
  }
}

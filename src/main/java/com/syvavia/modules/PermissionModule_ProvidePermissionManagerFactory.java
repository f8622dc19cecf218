/*
 * Dagger factory that yields an RxPermissions object by calling providePermissionManager on the
 * PermissionModule it was built with, once for each call to get.
 */
package com.syvavia.modules;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionModule_ProvidePermissionManagerFactory implements Factory<RxPermissions> {
  private final PermissionModule module;

  public PermissionModule_ProvidePermissionManagerFactory(PermissionModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return providePermissionManager(module);
  }

  public static PermissionModule_ProvidePermissionManagerFactory create(PermissionModule module) {
    return new PermissionModule_ProvidePermissionManagerFactory(module);
  }

  /**
   * Dagger's checkNotNullFromProvides throws if the module returns null, so injection fails at
   * once instead of handing out null.
   */
  public static RxPermissions providePermissionManager(PermissionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionManager());
  }
}

/*
 * Supplies a PrivacySettingsRemote by calling remote() on the held PrivacySettingsScope module; it
 * needs no provider because that method takes no argument.
 */
package com.syvavia.core.model.privacy.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacySettingsScope_RemoteFactory implements Factory<PrivacySettingsRemote> {
  private final PrivacySettingsScope module;

  public PrivacySettingsScope_RemoteFactory(PrivacySettingsScope module) {
    this.module = module;
  }

  @Override
  public PrivacySettingsRemote get() {
    return remote(module);
  }

  public static PrivacySettingsScope_RemoteFactory create(PrivacySettingsScope module) {
    return new PrivacySettingsScope_RemoteFactory(module);
  }

  public static PrivacySettingsRemote remote(PrivacySettingsScope instance) {
    // Throws if the module returns null, so the graph never receives a null remote.
    return Preconditions.checkNotNullFromProvides(instance.remote());
  }
}

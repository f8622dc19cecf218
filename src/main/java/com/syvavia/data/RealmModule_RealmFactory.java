/*
 * Dagger factory that supplies a Realm by calling the module's realm method on every get, with no
 * caching of its own.
 */
package com.syvavia.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

/**
 * A {@link Factory factory} for creating {@link Realm} instances.
 */
public final class RealmModule_RealmFactory implements Factory<Realm> {
  private final RealmModule module;

  public RealmModule_RealmFactory(RealmModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    return realm(module);
  }

  public static RealmModule_RealmFactory create(RealmModule module) {
    return new RealmModule_RealmFactory(module);
  }

  public static Realm realm(RealmModule instance) {
    // If the provider method returns null, an exception is raised here instead of null being
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.realm());
  }
}

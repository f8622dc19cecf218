/*
 * Supplies LocalNotificationNetwork objects: create() always returns the single factory held in
 * the lazily loaded holder class, while get() and newInstance() build a new network on every call.
 */
package com.syvavia.application.multiplenetwork;

import dagger.internal.Factory;

public final class LocalNotificationNetwork_Factory implements Factory<LocalNotificationNetwork> {
  @Override
  public LocalNotificationNetwork get() {
    return newInstance();
  }

  public static LocalNotificationNetwork_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalNotificationNetwork newInstance() {
    return new LocalNotificationNetwork();
  }

  private static final class InstanceHolder {
    private static final LocalNotificationNetwork_Factory INSTANCE = new LocalNotificationNetwork_Factory();
  }
}

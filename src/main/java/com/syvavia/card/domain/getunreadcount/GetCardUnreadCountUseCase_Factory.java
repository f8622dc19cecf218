/*
 * Creates GetCardUnreadCountUseCase objects, which take no dependencies. create() therefore
 * returns one shared factory instead of building a new one, while get() and newInstance still
 * construct a new use case on every call.
 */
package com.syvavia.card.domain.getunreadcount;

import dagger.internal.Factory;

public final class GetCardUnreadCountUseCase_Factory implements Factory<GetCardUnreadCountUseCase> {
  @Override
  public GetCardUnreadCountUseCase get() {
    return newInstance();
  }

  public static GetCardUnreadCountUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCardUnreadCountUseCase newInstance() {
    return new GetCardUnreadCountUseCase();
  }

  /**
   * Holder idiom: INSTANCE is built the first time create() touches this class, and JVM class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final GetCardUnreadCountUseCase_Factory INSTANCE = new GetCardUnreadCountUseCase_Factory();
  }
}

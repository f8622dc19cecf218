/*
 * Supplies QueryContactIndexUC objects through Dagger's Factory interface. The class takes no
 * dependencies, so one shared factory serves every caller, and each get() builds a fresh object.
 */
package com.syvavia.contacts.usecase;

import dagger.internal.Factory;

public final class QueryContactIndexUC_Factory implements Factory<QueryContactIndexUC> {
  @Override
  public QueryContactIndexUC get() {
    return newInstance();
  }

  public static QueryContactIndexUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QueryContactIndexUC newInstance() {
    return new QueryContactIndexUC();
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder, and does so exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final QueryContactIndexUC_Factory INSTANCE = new QueryContactIndexUC_Factory();
  }
}

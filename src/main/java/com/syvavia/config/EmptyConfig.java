/*
 * Placeholder config that keeps a key but is never set and returns null, so the key checks in
 * FallbackConfig still pass.
 */
package com.syvavia.config;

import javax.annotation.Nullable;

class EmptyConfig<T> implements Config<T> {

  private final String key;

  EmptyConfig(String key) {
    this.key = key;
  }

  @Override
  public String key() {
    return key;
  }

  @Override
  public boolean isSet() {
    return false;
  }

  @Nullable
  @Override
  public T get() {
    return null;
  }

}

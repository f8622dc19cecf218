package com.syvavia.config;

import javax.annotation.Nullable;

/**
 * Base implementation of {@link Config} with an empty key, no value and never set.
 */
class BaseConfig<T> implements Config<T> {

  @Override
  public String key() {
    return "";
  }

  @Override
  public final boolean isSet() {
    return false;
  }

  @Nullable
  @Override
  public T get() {
    return null;
  }

}

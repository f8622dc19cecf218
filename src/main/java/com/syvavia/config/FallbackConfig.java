/*
 * Config that reads its primary source first and falls back to the second only when the primary
 * value is null; both sides must carry the same key.
 */
package com.syvavia.config;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

class FallbackConfig<T> implements Config<T> {

  private final Config<T> primary;
  private final Config<T> fallback;

  FallbackConfig(String key, Config<T> primary, Config<T> fallback) {
    // A null side becomes an EmptyConfig with the given key, so its key check passes; a side with
    // any other key throws IllegalArgumentException.
    this.primary = (primary != null) ? primary : new EmptyConfig<>(key);
    this.fallback = (fallback != null) ? fallback : new EmptyConfig<>(key);

    checkKeyEquality(key, this.primary.key());
    checkKeyEquality(key, this.fallback.key());
  }

  private static void checkKeyEquality(String expected, String actual) {
    Preconditions.checkArgument(Objects.equal(expected, actual), "Key mismatch. Expected: %s, actual: %s", expected, actual);
  }

  @Override
  public String key() {
    return primary.key();
  }

  @Override
  public boolean isSet() {
    return primary.isSet() || fallback.isSet();
  }

  @Nullable
  @Override
  public T get() {
    T value = primary.get();
    // Only null counts as missing: primary null and fallback "x" gives "x", while a primary "" is
    // returned as is.
    return (value != null) ? value : fallback.get();
  }

}

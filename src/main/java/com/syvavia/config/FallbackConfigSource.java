/*
 * Combines two config sources into one: every typed lookup runs against both the primary and the
 * fallback source. The two resulting Config objects are then wrapped in a FallbackConfig under the
 * primary's key. Each public getter only supplies a lambda naming which ConfigSource method to
 * call, and getConfigInternal applies it to both sources.
 */
package com.syvavia.config;

import com.google.common.base.Preconditions;

class FallbackConfigSource implements ConfigSource {

  private final ConfigSource primary;
  private final ConfigSource fallback;

  FallbackConfigSource(ConfigSource source, ConfigSource fallback) {
    Preconditions.checkNotNull(source, "source must not be null");
    Preconditions.checkNotNull(fallback, "fallback must not be null");
    this.primary = source;
    this.fallback = fallback;
  }

  /**
   * Both sources are queried on every call, primary first, and a new FallbackConfig is built each
   * time rather than cached.
   */
  private <T> Config<T> getConfigInternal(Adapter<T> adapter) {
    final Config<T> from = adapter.getFrom(primary);
    final Config<T> from2 = adapter.getFrom(fallback);
    return new FallbackConfig<>(from.key(), from, from2);
  }

  @Override
  public <T> Config<T> get(String key, T nullObject, Config.Converter<T> converter) {
    return getConfigInternal(source -> source.get(key, nullObject, converter));
  }

  @Override
  public Config<String> getString(String key) {
    return getConfigInternal(source -> source.getString(key));
  }

  @Override
  public Config<Boolean> getBoolean(String key) {
    return getConfigInternal(source -> source.getBoolean(key));
  }

  @Override
  public Config<Integer> getInteger(String key) {
    return getConfigInternal(source -> source.getInteger(key));
  }

  @Override
  public Config<Double> getDouble(String key) {
    return getConfigInternal(source -> source.getDouble(key));
  }

  @Override
  public <E extends Enum<E>> Config<E> getEnum(String key) {
    return getConfigInternal(source -> source.getEnum(key));
  }

  @FunctionalInterface
  private interface Adapter<T> {
    Config<T> getFrom(ConfigSource configSource);
  }
}

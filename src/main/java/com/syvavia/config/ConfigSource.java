package com.syvavia.config;

/**
 * Foundation for dynamic configuration. A config source is responsible to load and provide config
 * values for a given key.
 */
public interface ConfigSource {

  /**
   * Values come from this source first, then from fallback.
   */
  default ConfigSource or(final ConfigSource fallback) {
    return new FallbackConfigSource(this, fallback);
  }

  Config<String> getString(String key);

  Config<Integer> getInteger(String key);

  Config<Double> getDouble(String key);

  Config<Boolean> getBoolean(String key);

  <T extends Enum<T>> Config<T> getEnum(String key);

  <T> Config<T> get(String key, T defaultValue, Config.Converter<T> converter);

}

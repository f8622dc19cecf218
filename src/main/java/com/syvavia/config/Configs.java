/*
 * Factory for placeholder configs that are never set and return null: either one shared keyless
 * instance, or a new instance that holds a given key.
 */
package com.syvavia.config;

class Configs {

  private static final Config EMPTY_CONFIG = new BaseConfig<>();

  @SuppressWarnings("unchecked")
  public static <T> Config<T> emptyConfig() {
    return (Config<T>) EMPTY_CONFIG;
  }

  public static <T> Config<T> emptyConfig(String key) {
    return new EmptyConfig<>(key);
  }

}

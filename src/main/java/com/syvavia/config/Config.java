package com.syvavia.config;

/**
 * Foundation for all configs within the Eko application.
 *
 * @param <T> Type of value to be returned.
 */
public interface Config<T> {

  /**
   * Converts a config value to and from its stored string form.
   */
  interface Converter<T> {

    T deserialize(String data);

    String serialize(T t);

  }

  String key();

  boolean isSet();

  T get();

}

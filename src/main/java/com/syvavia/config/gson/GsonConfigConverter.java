/*
 * Turns config values of one fixed class to and from JSON text using the Gson instance from
 * EkoGson.create(); deserialize always targets the constructor's class.
 */
package com.syvavia.config.gson;

import com.syvavia.common.gson.EkoGson;
import com.syvavia.config.Config;
import com.google.gson.Gson;

public class GsonConfigConverter<T> implements Config.Converter<T> {
  private final Gson gStore = EkoGson.create();
  private final Class<T> objectClass;

  public GsonConfigConverter(Class<T> objectClass) {
    this.objectClass = objectClass;
  }

  @Override
  public String serialize(T value) {
    return gStore.toJson(value);
  }

  @Override
  public T deserialize(String serialized) {
    return gStore.fromJson(serialized, objectClass);
  }
}

package com.syvavia.eko.Utils;

import java.lang.reflect.Field;

/**
 * Reads a field that a class keeps to itself (such as a library view's paint), by name.
 */
public class Reflection {

  /** The value of the field of that name declared by cls, on target; throws when there is none. */
  public static Object getField(String name, Object target, Class<?> cls)
      throws NoSuchFieldException, IllegalAccessException {
    Field field = cls.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(target);
  }
}

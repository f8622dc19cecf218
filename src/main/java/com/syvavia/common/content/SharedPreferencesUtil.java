/*
 * Copies every entry of one SharedPreferences into another, replacing the destination's contents.
 * Values go to the typed put method that matches their runtime class. Values of any other type are
 * logged and skipped.
 */
package com.syvavia.common.content;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class SharedPreferencesUtil {

  public static void copy(SharedPreferences from, SharedPreferences to) {
    // clear in the same editor drops destination keys that the source lacks; on commit, the editor
    // applies the clear before the puts.
    SharedPreferences.Editor editor = to.edit()
      .clear()
    ;
    for (Map.Entry<String, ?> entry : from.getAll().entrySet()) {
      String key = entry.getKey();
      Object value = entry.getValue();
      if (value instanceof String) {
        editor.putString(key, (String) value);
      } else if (value instanceof Set) {
        // Set values stored in preferences are string sets, so the unchecked cast matches what
        // getAll returns.
        editor.putStringSet(key, (Set<String>) value);
      } else if (value instanceof Integer) {
        editor.putInt(key, (Integer) value);
      } else if (value instanceof Long) {
        editor.putLong(key, (Long) value);
      } else if (value instanceof Float) {
        editor.putFloat(key, (Float) value);
      } else if (value instanceof Boolean) {
        editor.putBoolean(key, (Boolean) value);
      } else {
        Timber.tag(SharedPreferencesUtil.class.getName()).e("Unknown value type for key: %s value: %s", key, value);
      }
    }
    // apply writes asynchronously and reports no failure to the caller.
    editor.apply();
  }
}

package com.syvavia.eko.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * An id of this installation: random, made on the first call and kept in the app's preferences
 * from then on.
 */
public class UniqueIdGenerator {

  private static final String PREFERENCES = "com.syvavia.eko.unique_id";
  private static final String KEY = "id";

  public static synchronized String getID(Context context) {
    SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    String id = preferences.getString(KEY, null);
    if (id == null) {
      id = UUID.randomUUID().toString();
      preferences.edit().putString(KEY, id).apply();
    }
    return id;
  }
}

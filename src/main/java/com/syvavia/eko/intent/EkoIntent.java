/*
 * Base intent type with an explicit-component constructor, an action-only constructor and shared
 * key prefixes.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

public class EkoIntent extends Intent {
  protected EkoIntent(Context context, Class<?> clazz) {
    super(context, clazz);
  }

  protected EkoIntent(String action) {
    super(action);
  }

  public static final String ACTION = "com.ekocustom.ascender.intent.action.";
  /**
   * Prefix that subclasses join with a suffix to form their extra keys.
   */
  public static final String EXTRA = "com.ekocustom.ascender.intent.extra.";
}

/*
 * An action-main intent in the home category, which Android resolves to the launcher's home
 * screen.
 */
package com.syvavia.eko.intent;

import android.content.Intent;

public class GoHomeIntent extends EkoIntent {
  public GoHomeIntent() {
    super(Intent.ACTION_MAIN);
    addCategory(Intent.CATEGORY_HOME);
  }
}

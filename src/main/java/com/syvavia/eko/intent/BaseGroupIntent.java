/*
 * Base for intents that carry a group id: subclasses choose the target activity and share one
 * extra key for the id.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

public abstract class BaseGroupIntent extends EkoIntent {

  public BaseGroupIntent(Context context, Class<?> clazz) {
    super(context, clazz);
  }

  /**
   * Returns the base type, so chain subclass setters before this one.
   */
  public BaseGroupIntent setGroupId(String groupId) {
    putExtra("com.syvavia.eko.GROUP_ID", groupId);
    return this;
  }

  public static String getGroupId(Intent intent) {
    return intent.getStringExtra("com.syvavia.eko.GROUP_ID");
  }
}

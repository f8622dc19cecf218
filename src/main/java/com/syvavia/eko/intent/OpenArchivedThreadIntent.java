/*
 * Opens the archived-thread screen and can carry a group id under its own key.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.Thread.ArchivedThreadActivity;

public class OpenArchivedThreadIntent extends EkoIntent {
  /**
   * This key differs from BaseGroupIntent's group key, so an id set here is found only by this
   * class's getGroupId.
   */
  private static final String EXTRA_GROUP_ID = EXTRA+"group.id";

  public OpenArchivedThreadIntent(Context context) {
    super(context, ArchivedThreadActivity.class);
  }

  public OpenArchivedThreadIntent withGroupId(String groupId) {
    putExtra(EXTRA_GROUP_ID, groupId);
    return this;
  }

  public static String getGroupId(Intent intent) {
    return intent.getStringExtra(EXTRA_GROUP_ID);
  }

}

/*
 * Opens the group media screen, and callers add the group id with the inherited setGroupId.
 */
package com.syvavia.eko.intent;

import android.content.Context;

import com.syvavia.chatv2.ui.activity.GroupMediaActivity;

public class GroupMediaIntent extends BaseGroupIntent {

  public GroupMediaIntent(Context context) {
    super(context, GroupMediaActivity.class);
  }
}

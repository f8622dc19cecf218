/*
 * Opens the group engagement screen, and callers add the group id with the inherited setGroupId.
 */
package com.syvavia.eko.intent;

import android.content.Context;

import com.syvavia.chatv2.ui.activity.GroupEngagementActivity;

public class GroupEngagementIntent extends BaseGroupIntent {
  public GroupEngagementIntent(Context context) {
    super(context, GroupEngagementActivity.class);
  }
}

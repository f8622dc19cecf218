/*
 * A group-id intent aimed at the group's archived-thread screen, and callers set the id through
 * the inherited setGroupId.
 */
package com.syvavia.eko.intent;

import android.content.Context;

import com.syvavia.chatv2.ui.activity.GroupArchivedThreadActivity;

public class GroupArchivedThreadIntent extends BaseGroupIntent {
  public GroupArchivedThreadIntent(Context context) {
    super(context, GroupArchivedThreadActivity.class);
  }
}

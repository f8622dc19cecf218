/*
 * Opens the group member screen with the group id and a flag that says whether the viewer may
 * manage members.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.chatv2.ui.activity.GroupMemberActivity;

public class GroupMemberIntent extends BaseGroupIntent {

  public static final String CAN_MANAGE_MEMBER_KEY = "CAN_MANAGE_MEMBER_KEY";

  public GroupMemberIntent(Context context) {
    super(context, GroupMemberActivity.class);
  }

  /**
   * Returns the subclass type, so call it before setGroupId, which narrows the chain to
   * BaseGroupIntent.
   */
  public GroupMemberIntent setCanManageMember(boolean canManageMember) {
    putExtra(CAN_MANAGE_MEMBER_KEY, canManageMember);
    return this;
  }

  /**
   * Returns false when the flag was never put.
   */
  public static boolean getCanManageMember(Intent intent) {
    return intent.getBooleanExtra(CAN_MANAGE_MEMBER_KEY, false);
  }
}

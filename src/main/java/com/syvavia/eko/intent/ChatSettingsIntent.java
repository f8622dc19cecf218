/*
 * Builds a group settings intent whose target activity depends on the group type, with an optional
 * direct-chat flag.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.Models.GroupType;
import com.syvavia.chatv2.ui.activity.LegacyWorkSpaceSettingsActivity;
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsActivity;

public class ChatSettingsIntent extends BaseGroupIntent {

  public ChatSettingsIntent(Context context, GroupType groupType) {
    super(context, getClazz(groupType));
  }

  /**
   * Static because it runs inside the super call, before the instance exists. Types in
   * WORKSPACE_GROUP_TYPES get the legacy workspace screen and all other types get
   * ChatSettingsActivity.
   */
  private static Class getClazz(GroupType groupType) {
    return GroupType.WORKSPACE_GROUP_TYPES.contains(groupType) ? LegacyWorkSpaceSettingsActivity.class :
      ChatSettingsActivity.class;
  }

  public BaseGroupIntent directChat(boolean directChat) {
    putExtra("com.syvavia.eko.direct_chat", directChat);
    return this;
  }

  /**
   * Defaults to false when the flag was never set.
   */
  public static Boolean isDirectChat(Intent intent) {
    return intent.getBooleanExtra("com.syvavia.eko.direct_chat", false);
  }
}

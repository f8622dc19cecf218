/*
 * Plain explicit intent with no extras that opens the screen for creating a group chat.
 */
package com.syvavia.eko.intent;

import android.content.Context;

import com.syvavia.chatv2.ui.activity.CreateGroupChatActivity;

public class NewGroupChatIntent extends EkoIntent {


  public NewGroupChatIntent(Context context) {
    super(context, CreateGroupChatActivity.class);
  }

}

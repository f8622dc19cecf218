/*
 * Plain explicit intent with no extras that opens the screen for starting a direct chat.
 */
package com.syvavia.eko.intent;

import android.content.Context;

import com.syvavia.chatv2.ui.activity.CreateDirectChatActivity;

public class NewDirectMessageIntent extends EkoIntent {

  public NewDirectMessageIntent(Context context) {
    super(context, CreateDirectChatActivity.class);
  }

}

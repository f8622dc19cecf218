/*
 * Plain explicit intent with no extras that opens the archived chats screen.
 */
package com.syvavia.eko.intent;

import android.content.Context;

import com.syvavia.home.ArchivedChatActivity;

public class OpenArchiveChatIntent extends EkoIntent {

  public OpenArchiveChatIntent(Context context) {
    super(context, ArchivedChatActivity.class);
  }
}

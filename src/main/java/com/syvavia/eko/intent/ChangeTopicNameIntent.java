/*
 * Builds the intent for the thread-rename screen with the thread id, and reads that id back.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.chatv2.ui.activity.ChangeThreadNameActivity;

public class ChangeTopicNameIntent extends EkoIntent {
  public static final int REQUEST_CODE = 11650;

  public ChangeTopicNameIntent(Context context, String threadId) {
    super(context, ChangeThreadNameActivity.class);
    // The key literal is repeated in getThreadId, and the two must stay equal or the receiver gets
    // null.
    putExtra("com.syvavia.eko.THREAD_ID",threadId);
  }

  public static String getThreadId(Intent intent) {
    return intent.getStringExtra("com.syvavia.eko.THREAD_ID");
  }
}

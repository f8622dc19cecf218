/*
 * Plain explicit intent with no extras that opens the broadcast compose screen.
 */
package com.syvavia.eko.intent;

import android.content.Context;

import com.syvavia.BroadcastCompose.BroadcastActivity;

public class OpenBroadcastIntent extends EkoIntent {

  public OpenBroadcastIntent(Context mContext) {
    super(mContext,BroadcastActivity.class);
  }
}

/*
 * Plain explicit intent with no extras that opens the password confirmation screen.
 */
package com.syvavia.eko.intent;

import android.content.Context;

import com.syvavia.crypto.pinlock.activity.ConfirmPasswordActivity;

public class OpenConfirmPasswordIntent extends EkoIntent {
  public OpenConfirmPasswordIntent(Context mContext) {
    super(mContext,ConfirmPasswordActivity.class);
  }
}

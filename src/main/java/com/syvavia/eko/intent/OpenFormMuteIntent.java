/*
 * Plain explicit intent with no extras that opens the form mute list screen.
 */
package com.syvavia.eko.intent;

import android.content.Context;

import com.syvavia.form.activity.FormMuteListActivity;

public class OpenFormMuteIntent extends EkoIntent {

  public OpenFormMuteIntent(Context context) {
    super(context, FormMuteListActivity.class);
  }
}

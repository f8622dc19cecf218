/*
 * Explicit intent that opens IncomingActivity in a new task, so it can be started from a
 * non-activity context.
 */
package com.syvavia.voip.internal.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.voip.internal.ui.IncomingActivity;

public class IncomingIntent extends Intent {

    public IncomingIntent(Context context) {
        super(context, IncomingActivity.class);
        setFlags(FLAG_ACTIVITY_NEW_TASK);
    }
}

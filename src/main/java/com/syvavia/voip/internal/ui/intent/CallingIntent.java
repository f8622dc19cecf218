/*
 * Explicit intent that opens CallingActivity in a new task, so it can be started from a
 * non-activity context.
 */
package com.syvavia.voip.internal.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.voip.internal.ui.CallingActivity;

public class CallingIntent extends Intent {

    public CallingIntent(Context context) {
        super(context, CallingActivity.class);
        setFlags(FLAG_ACTIVITY_NEW_TASK);
    }
}

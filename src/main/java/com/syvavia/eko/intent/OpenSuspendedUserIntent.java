/*
 * Launch intent that opens SuspendedUserActivity and carries no extras.
 */
package com.syvavia.eko.intent;

import android.content.Context;

import com.syvavia.suspension.SuspendedUserActivity;

public class OpenSuspendedUserIntent extends EkoIntent {

    public OpenSuspendedUserIntent(Context context) {
        super(context, SuspendedUserActivity.class);
    }
}

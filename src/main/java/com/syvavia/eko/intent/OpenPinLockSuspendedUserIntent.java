/*
 * Launch intent for PinLockSuspendedUserActivity; it sets only the target activity and carries no
 * extras of its own.
 */
package com.syvavia.eko.intent;

import android.content.Context;

import com.syvavia.suspension.PinLockSuspendedUserActivity;

public class OpenPinLockSuspendedUserIntent extends EkoIntent {

    public OpenPinLockSuspendedUserIntent(Context context) {
        super(context, PinLockSuspendedUserActivity.class);
    }
}

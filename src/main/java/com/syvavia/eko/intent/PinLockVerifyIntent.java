/*
 * Launch intent for PinLockVerifyActivity; it sets only the target activity and adds no extras.
 */
package com.syvavia.eko.intent;

import android.content.Context;

import com.syvavia.crypto.PinLockVerifyActivity;

public class PinLockVerifyIntent extends EkoIntent {
    public PinLockVerifyIntent(Context context) {
        super(context, PinLockVerifyActivity.class);
    }
}

/*
 * Launch intent for PinLockVerifyActivityV2; it sets only the target activity and carries no
 * extras.
 */
package com.syvavia.eko.intent;

import android.content.Context;

import com.syvavia.crypto.pinlock.activity.PinLockVerifyActivityV2;

public class PinLockVerifyIntentV2 extends EkoIntent {
    public PinLockVerifyIntentV2(Context context) {
        super(context, PinLockVerifyActivityV2.class);
    }
}

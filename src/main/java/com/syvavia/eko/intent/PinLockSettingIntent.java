/*
 * Launch intent for PinLockSettingActivityV2 with one boolean extra that controls showing a detail
 * dialog. The chained setter sets this flag, and isShowDialog reads it, returning false when it is
 * absent.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.crypto.pinlock.activity.PinLockSettingActivityV2;

public class PinLockSettingIntent extends EkoIntent {

    private static final String KEY_SHOW_DIALOG_DETAIL = "com.ekocustom.ascender.intent.extra.show_dialog_detail";

    public PinLockSettingIntent(Context context) {
        super(context, PinLockSettingActivityV2.class);
    }

    public static boolean isShowDialog(Intent i) {
        return i.getBooleanExtra(KEY_SHOW_DIALOG_DETAIL, false);
    }

    public PinLockSettingIntent setShowDialog(boolean showDialog) {
        putExtra(KEY_SHOW_DIALOG_DETAIL, showDialog);
        return this;
    }

}

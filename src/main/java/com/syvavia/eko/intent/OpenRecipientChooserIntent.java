/*
 * Launch intent for RecipientChooserActivity built on UserChooserIntent, adding one flag,
 * isReturnModel, that is read through getIsReturnModel. The flag is false unless
 * setIsReturnModel(true) was called.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.NewGroup.RecipientChooserActivity;

public class OpenRecipientChooserIntent extends UserChooserIntent {

    private static final String IS_RETURN_MODEL = "com.ekocustom.ascender.intent.extra..isReturnModel";

    public OpenRecipientChooserIntent(Context context) {
        super(context, RecipientChooserActivity.class);
    }

    public static boolean getIsReturnModel(Intent data) {
        return data.getBooleanExtra(IS_RETURN_MODEL, false);
    }


    public OpenRecipientChooserIntent setIsReturnModel(boolean isReturnModel) {
        putExtra(IS_RETURN_MODEL, isReturnModel);
        return this;
    }
}

/*
 * Launch intent for FormSelectUserSearchActivity, built on UserChooserIntent, that adds a toolbar
 * title and a flag for whether a model is returned. The chained setters write these extras on the
 * sending side, and the static getters read them from the intent the activity receives.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.form.activity.FormSelectUserSearchActivity;

public class OpenSelectUserSearchIntent extends UserChooserIntent {

    private static final String TITLE_TOOLBAR = "com.ekocustom.ascender.intent.extra..titleToolbar";
    private static final String IS_RETURN_MODEL = "com.ekocustom.ascender.intent.extra..isReturnModel";

    public OpenSelectUserSearchIntent(Context context) {
        super(context, FormSelectUserSearchActivity.class);
    }

    public static String getTitleToolbar(Intent intent){
        return intent.getStringExtra(TITLE_TOOLBAR);
    }

    public OpenSelectUserSearchIntent setTitleToolbar(String title){
        putExtra(TITLE_TOOLBAR, title);
        return this;
    }

    /**
     * Returns false when the flag was never set, so a caller only needs setIsReturnModel(true) to
     * turn it on.
     */
    public static boolean getIsReturnModel(Intent intent){
        return intent.getBooleanExtra(IS_RETURN_MODEL, false);
    }

    public OpenSelectUserSearchIntent setIsReturnModel(boolean isReturnModel){
        putExtra(IS_RETURN_MODEL, isReturnModel);
        return this;
    }
}

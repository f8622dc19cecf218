/*
 * Builds the launch intent for FormRecipientsDetailActivity carrying a form id and an integer
 * tier, with static getters that read both back from any Intent. A missing tier reads as 0.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.form.activity.FormRecipientsDetailActivity;

public class OpenFormRecipientsDetailIntent extends EkoIntent {
    private static final String FORM_ID = "com.ekocustom.ascender.intent.extra..form_id";
    private static final String TIER = "com.ekocustom.ascender.intent.extra..tier";

    public OpenFormRecipientsDetailIntent(Context context) {
        super(context, FormRecipientsDetailActivity.class);
    }

    public OpenFormRecipientsDetailIntent setFormId(String formId) {
        putExtra(FORM_ID, formId);
        return this;
    }

    public static String getFormId(Intent intent) {
        return intent.getStringExtra(FORM_ID);
    }

    public static int getTier(Intent data) {
        return data.getIntExtra(TIER, 0);

    }

    public OpenFormRecipientsDetailIntent setTier(int tier) {
        putExtra(TIER, tier);
        return this;
    }
}

/*
 * Launch intent for FormSearchActivity; this class adds no extras of its own.
 */
package com.syvavia.eko.intent;

import android.content.Context;

import com.syvavia.form.activity.FormSearchActivity;

public class OpenFormSearchIntent extends EkoIntent {

    public OpenFormSearchIntent(Context context) {
        super(context, FormSearchActivity.class);
    }

}

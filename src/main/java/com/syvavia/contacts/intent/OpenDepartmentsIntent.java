/*
 * An intent that opens DepartmentsActivity from the given context.
 */
package com.syvavia.contacts.intent;

import android.content.Context;

import com.syvavia.contacts.DepartmentsActivity;
import com.syvavia.eko.intent.EkoIntent;

public class OpenDepartmentsIntent extends EkoIntent {
    public OpenDepartmentsIntent(Context context) {
        super(context, DepartmentsActivity.class);
    }
}

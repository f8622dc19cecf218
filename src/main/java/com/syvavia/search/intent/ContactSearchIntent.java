/*
 * Launch intent for ContactSearchActivity; it carries no extras, only the target activity class.
 */
package com.syvavia.search.intent;

import android.content.Context;

import com.syvavia.search.view.ContactSearchActivity;

public class ContactSearchIntent extends SearchIntent {


    @SuppressWarnings("unchecked")
    public ContactSearchIntent(Context context) {
        super(context, ContactSearchActivity.class);
    }


}

/*
 * Launch intent for HomeSearchActivity, with no extras beyond the target activity class.
 */
package com.syvavia.search.intent;

import android.content.Context;

import com.syvavia.search.view.HomeSearchActivity;

public class HomeSearchIntent extends SearchIntent {

    @SuppressWarnings("unchecked")
    public HomeSearchIntent(Context context) {
        super(context, HomeSearchActivity.class);
    }
}

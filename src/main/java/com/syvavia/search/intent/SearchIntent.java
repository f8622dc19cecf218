/*
 * Base for the search launch intents, passing the context and target activity class on to
 * EkoIntent.
 */
package com.syvavia.search.intent;

import android.content.Context;

import com.syvavia.eko.intent.EkoIntent;

public abstract class SearchIntent extends EkoIntent {
    @SuppressWarnings("unchecked")
    public SearchIntent(Context context, Class<?> routeToClass) {
        super(context, routeToClass);
    }
}

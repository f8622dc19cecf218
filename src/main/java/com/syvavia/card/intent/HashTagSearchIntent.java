/*
 * Extends SearchIntent to open HashTagSearchActivity with a query string. getQuery reads it back,
 * or gives null if it is missing.
 */
package com.syvavia.card.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.card.activity.HashTagSearchActivity;
import com.syvavia.search.intent.SearchIntent;

public class HashTagSearchIntent extends SearchIntent {

    private static final String CARD_QUERY_EXTRA = "card_query";

    public HashTagSearchIntent(Context context, String query) {
        super(context, HashTagSearchActivity.class);
        putExtra(CARD_QUERY_EXTRA, query);
    }

    public static String getQuery(Intent intent) {
        return intent.getStringExtra(CARD_QUERY_EXTRA);
    }
}

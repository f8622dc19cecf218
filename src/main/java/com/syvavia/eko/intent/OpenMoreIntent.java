/*
 * Builds the launch intent for MoreActivity carrying a title, a feature id and a free-form
 * extra-data string. Each value is set by a chained setter and read back by a static getter. The
 * keys are short unprefixed strings, and MORE_EXTRA_DATA is public so other code can read or write
 * that extra directly by name.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.feature.authorized.more.activities.MoreActivity;

public class OpenMoreIntent extends EkoIntent{

    private static final String MORE_TITLE = "title";
    private static final String MORE_FEATURE_ID = "feature_id";
    public static final String MORE_EXTRA_DATA = "extra_data";


    public OpenMoreIntent(Context context) {
        super(context, MoreActivity.class);
    }

    public OpenMoreIntent setTitle(String title) {
        putExtra(MORE_TITLE, title);
        return this;
    }

    public OpenMoreIntent setFeatureId(String featureId) {
        putExtra(MORE_FEATURE_ID, featureId);
        return this;
    }

    public OpenMoreIntent setExtraData(String extraData) {
        putExtra(MORE_EXTRA_DATA, extraData);
        return this;
    }

    public static String getTitle(Intent intent) {
        return intent.getStringExtra(MORE_TITLE);
    }

    public static String getFeatureId(Intent intent) {
        return intent.getStringExtra(MORE_FEATURE_ID);
    }

    public static String getExtraData(Intent intent) {
        return intent.getStringExtra(MORE_EXTRA_DATA);
    }
}

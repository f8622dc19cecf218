/*
 * Builds an OpenMoreIntent that carries the given title and feature id, and reports that it can
 * supply an intent for every key.
 */
package com.syvavia.feature.authorized.more.supplier;

import android.content.Context;
import android.content.Intent;

import com.syvavia.eko.intent.OpenMoreIntent;

public class DefaultMoreIntentSupplier implements MoreIntentSupplier {
    @Override
    public Intent getIntent(Context ctx, String title, String feature) {
        return new OpenMoreIntent(ctx)
                .setTitle(title)
                .setFeatureId(feature);
    }

    @Override
    public boolean canSupply(Context ctx, String key) {
        return true;
    }
}

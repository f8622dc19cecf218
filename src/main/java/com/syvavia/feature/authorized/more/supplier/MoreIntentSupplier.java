/*
 * Contract for objects that build an intent for a titled feature and report whether they handle a
 * given key.
 */
package com.syvavia.feature.authorized.more.supplier;

import android.content.Context;
import android.content.Intent;

public interface MoreIntentSupplier {
    Intent getIntent(Context ctx , String title, String feature);
    boolean canSupply(Context ctx, String key);
}

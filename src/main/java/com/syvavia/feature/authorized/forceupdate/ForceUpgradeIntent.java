/*
 * Builds the intent that opens ForceUpgradeActivity and stores the message and link as string
 * extras under fixed keys. The static getters read them back from any intent and return null when
 * an extra is absent.
 */
package com.syvavia.feature.authorized.forceupdate;

import android.content.Context;
import android.content.Intent;

import com.syvavia.eko.intent.EkoIntent;

public class ForceUpgradeIntent extends EkoIntent {
    private static final String MESSAGE = "message";
    private static final String LINK = "link";

    public ForceUpgradeIntent(Context packageContext) {
        super(packageContext, ForceUpgradeActivity.class);
    }

    public ForceUpgradeIntent(String action) {
        super(action);
    }

    protected ForceUpgradeIntent(Context packageContext, Class<?> cls) {
        super(packageContext, cls);
    }

    /**
     * Returns this so setters can be chained, as in new
     * ForceUpgradeIntent(ctx).setMessage(m).setLink(l).
     */
    public ForceUpgradeIntent setMessage(String message) {
        putExtra(MESSAGE, message);
        return this;
    }

    public static String getMessage(Intent intent) {
        return intent.getStringExtra(MESSAGE);
    }

    public ForceUpgradeIntent setLink(String link) {
        putExtra(LINK, link);
        return this;
    }

    public static String getLink(Intent intent)  {
        return intent.getStringExtra(LINK);
    }
}

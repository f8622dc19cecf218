package com.syvavia.ekosdk.internal.util;

import android.content.Context;

/**
 * The application context, kept for the SDK's parts that are not handed one.
 */
public final class AppContext {

    private static volatile Context context;

    private AppContext() {
    }

    public static void init(Context context) {
        AppContext.context = context.getApplicationContext();
    }

    public static Context get() {
        if (context == null) {
            throw new IllegalStateException("AppContext.init was not called");
        }
        return context;
    }
}

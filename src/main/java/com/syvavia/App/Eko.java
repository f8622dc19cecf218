/*
 * Static shortcuts to the running Application instance, its application context and its lifecycle
 * callback object.
 */
package com.syvavia.App;

import android.content.Context;

import com.syvavia.application.Application;

public class Eko {

    public static Application app() {
        return Application.Companion.getInstance();
    }

    public static Context get() {
            return app().getApplicationContext();
    }

    public static EkoActivityLifecycleCallback getLifecycle() {
        return app().oldLifecycle();
    }
}

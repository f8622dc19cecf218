/*
 * Turns the Kotlin untilLifecycleEnd extensions into CompletableTransformers. Each factory returns
 * a lambda that, when compose() applies it, passes the upstream with the provider or view and the
 * uniqueId to LifecycleKt.untilLifecycleEnd. The one-argument overloads pass a null uniqueId.
 */
package com.syvavia.rxlifecycle.extension.java;

import android.view.View;

import com.syvavia.rxlifecycle.extension.LifecycleKt;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.CompletableTransformer;

/**
 * Java form of the Completable untilLifecycleEnd extensions, for use with compose().
 */
public final class CompletableExtension {

    private CompletableExtension() {
    }

    public static CompletableTransformer untilLifecycleEnd(LifecycleProvider<?> lifecycleProvider) {
        return untilLifecycleEnd(lifecycleProvider, null);
    }

    public static CompletableTransformer untilLifecycleEnd(LifecycleProvider<?> lifecycleProvider, String uniqueId) {
        // The binding is made on each apply, so one transformer can serve several Completables.
        return upstream -> LifecycleKt.untilLifecycleEnd(upstream, lifecycleProvider, uniqueId);
    }

    public static CompletableTransformer untilLifecycleEnd(View view) {
        return untilLifecycleEnd(view, null);
    }

    public static CompletableTransformer untilLifecycleEnd(View view, String uniqueId) {
        return upstream -> LifecycleKt.untilLifecycleEnd(upstream, view, uniqueId);
    }
}

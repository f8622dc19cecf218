/*
 * Turns the Kotlin untilLifecycleEnd extensions into FlowableTransformers, with T taken from the
 * compose() call. Each factory returns a lambda that, on apply, hands the upstream, the provider
 * or view and the uniqueId to LifecycleKt.untilLifecycleEnd. The one-argument overloads pass a
 * null uniqueId.
 */
package com.syvavia.rxlifecycle.extension.java;

import android.view.View;

import com.syvavia.rxlifecycle.extension.LifecycleKt;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.FlowableTransformer;

/**
 * Java form of the Flowable untilLifecycleEnd extensions, for use with compose().
 */
public final class FlowableExtension {

    private FlowableExtension() {
    }

    public static <T> FlowableTransformer<T, T> untilLifecycleEnd(LifecycleProvider<?> lifecycleProvider) {
        return untilLifecycleEnd(lifecycleProvider, null);
    }

    public static <T> FlowableTransformer<T, T> untilLifecycleEnd(LifecycleProvider<?> lifecycleProvider, String uniqueId) {
        // Nothing is bound until compose() calls the lambda, so the transformer may be reused on
        // several Flowables.
        return upstream -> LifecycleKt.untilLifecycleEnd(upstream, lifecycleProvider, uniqueId);
    }

    public static <T> FlowableTransformer<T, T> untilLifecycleEnd(View view) {
        return untilLifecycleEnd(view, null);
    }

    public static <T> FlowableTransformer<T, T> untilLifecycleEnd(View view, String uniqueId) {
        return upstream -> LifecycleKt.untilLifecycleEnd(upstream, view, uniqueId);
    }
}

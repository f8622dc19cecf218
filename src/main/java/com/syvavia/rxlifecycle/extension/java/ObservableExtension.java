/*
 * Builds Transformer objects that bind an Observable to a LifecycleProvider or a view through
 * LifecycleKt.untilLifecycleEnd, so one object fits compose() on either RxJava version. Each
 * factory wraps that call in a Function. Transformer.apply runs the Function for RxJava 2.
 * Transformer.call converts an RxJava 1 Observable to RxJava 2, runs apply and converts the result
 * back. The one-argument overloads pass a null uniqueId.
 */
package com.syvavia.rxlifecycle.extension.java;

import android.view.View;

import com.syvavia.rxlifecycle.extension.LifecycleKt;
import com.trello.rxlifecycle3.LifecycleProvider;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * Java form of the Observable untilLifecycleEnd extensions, for use with compose(), on RxJava 2
 * and RxJava 1 Observables alike.
 */
public final class ObservableExtension {

    private ObservableExtension() {
    }

    public static <T> Transformer<T> untilLifecycleEnd(LifecycleProvider<?> lifecycleProvider) {
        return untilLifecycleEnd(lifecycleProvider, null);
    }

    public static <T> Transformer<T> untilLifecycleEnd(LifecycleProvider<?> lifecycleProvider, String uniqueId) {
        return new Transformer<>(upstream -> LifecycleKt.untilLifecycleEnd(upstream, lifecycleProvider, uniqueId));
    }

    public static <T> Transformer<T> untilLifecycleEnd(View view) {
        return untilLifecycleEnd(view, null);
    }

    public static <T> Transformer<T> untilLifecycleEnd(View view, String uniqueId) {
        return new Transformer<>(upstream -> LifecycleKt.untilLifecycleEnd(upstream, view, uniqueId));
    }

    /** The lifecycle bound as a transformer of both RxJava versions (RxJava 1 goes through the interop). */
    public static final class Transformer<T> implements ObservableTransformer<T, T>, rx.Observable.Transformer<T, T> {
        private final Function<Observable<T>, Observable<T>> bind;

        /**
         * Package-private, so only the factories above create Transformers.
         */
        Transformer(Function<Observable<T>, Observable<T>> bind) {
            this.bind = bind;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            // Function.apply declares Exception, so a failure while binding becomes an error
            // Observable instead of being thrown out of compose().
            try {
                return bind.apply(upstream);
            } catch (Exception e) {
                return Observable.error(e);
            }
        }

        @Override
        public rx.Observable<T> call(rx.Observable<T> upstream) {
            // BUFFER holds the items that the RxJava 1 subscriber has not requested yet, rather
            // than dropping them.
            return RxJavaInterop.toV1Observable(apply(RxJavaInterop.toV2Observable(upstream)), BackpressureStrategy.BUFFER);
        }
    }
}

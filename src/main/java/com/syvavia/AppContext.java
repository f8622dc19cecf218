/*
 * Holds the Android Application for code that needs it later. An AsyncSubject emits only its last
 * value, and only once completed, so subscribers wait until init runs and then each receive that
 * application. Subscribers arriving after init get it at once.
 */
package com.syvavia;

import android.app.Application;

import rx.Observable;
import rx.subjects.AsyncSubject;
import rx.subjects.Subject;

public class AppContext {
    private static final Subject<Application, Application> appContext = AsyncSubject.create();

    public static void init(final Application application) {
        appContext.onNext(application);
        appContext.onCompleted();
    }

    public static Observable<Application> get() {
        return appContext.asObservable();
    }
}

/*
 * Publishes the Realm instance once Realm is initialized. Callers of get that subscribe earlier
 * wait for it, and later subscribers receive the same instance because AsyncSubject replays its
 * final value.
 */
package com.syvavia.message;

import android.content.Context;

import com.syvavia.App.RealmLogger;

import io.realm.Realm;

import rx.Observable;
import rx.subjects.AsyncSubject;
import rx.subjects.Subject;

public class RealmInitializer {

    public static final int REALM_SCHEMA_VERSION = 140702;

    private static final Subject<Realm, Realm> realmSubject = AsyncSubject.create();

    public static void init(Context context) {
        Realm.init(context);
        realmSubject.onNext(RealmLogger.getInstance());
        realmSubject.onCompleted();
    }

    public static Observable<Realm> get() {
        return realmSubject;
    }

}

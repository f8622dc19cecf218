/*
 * Contract for a push provider: its identity, its current and last-registered tokens as
 * observables, a check for whether registration is needed, and operations to mark or clear the
 * registered token.
 */
package com.syvavia.services.push;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface PushProvider {
    String LAST_REGISTERED_TOKEN_KEY = "com.syvavia.push.LAST_REGISTERED_TOKEN_KEY";

    String getId();
    String getName();
    Observable<String> getToken();
    Observable<String> getLastRegisteredToken();
    Observable<Boolean> shouldRegister();

    Context getContext();

    Completable markLastTokenAsRegistered();

    void clearLastRegisteredToken();
}

/*
 * Firebase-backed push provider that keeps its current token and last-registered token in one
 * private SharedPreferences file. saveToken fetches the instance-id token asynchronously, stores
 * it, and registers a new provider with PushNotification under id "sns". Each token getter emits
 * one stored string, which is empty when nothing is stored. shouldRegister compares the two
 * tokens, and markLastTokenAsRegistered copies the current token into the last-registered slot.
 */
package com.syvavia.services.push.fcm;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvavia.services.push.PushNotification;
import com.syvavia.services.push.PushProvider;
import com.google.common.base.Objects;
import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class FcmPushProvider implements PushProvider {
    private static final String FCM_TOKEN_KEY = "com.syvavia.push.fcm.FCM_TOKEN_KEY";

    private static final String FCM_TOKEN_STORE = "com.syvavia.services.push.fcm.FcmPushProvider";

    private Context context;

    public FcmPushProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getId() {
        return "sns";
    }

    @Override
    public String getName() {
        return "Firebase Cloud Messaging";
    }

    @Override
    public Observable<String> getToken() {
        // A missing token reads as the empty string, so the observable emits a non-null value.
        return Observable.just(getTokenStore(context).getString(FCM_TOKEN_KEY, ""));
    }

    private static SharedPreferences getTokenStore(Context context) {
        return context.getSharedPreferences(FCM_TOKEN_STORE, Context.MODE_PRIVATE);
    }

    @Override
    public Observable<String> getLastRegisteredToken() {
        return  Observable.just(getTokenStore(context).getString(LAST_REGISTERED_TOKEN_KEY, ""));
    }

    /** The current instance id token may differ to the last one we registered. */
    @Override
    public Observable<Boolean> shouldRegister() {
        // Each source emits once, so zip yields one result: current "abc" against last "" gives
        // true, and "abc" against "abc" gives false.
        return Observable.zip(getToken(), getLastRegisteredToken(),
                (currentToken, lastRegisteredToken) -> {
                    if (currentToken == null) return false;
            if (lastRegisteredToken == null) return true;
            return !Objects.equal(currentToken, lastRegisteredToken);
        });
    }

    @Override public Context getContext() {
        return context;
    }

    @Override
    public Completable markLastTokenAsRegistered() {
    // Deferred: the token is written only when the returned Completable is subscribed.
    return getToken()
        .flatMapCompletable(t -> Completable.fromAction(() -> {
          getTokenStore(context).edit().putString(LAST_REGISTERED_TOKEN_KEY, t).apply();
        }));
    }

    @Override
    public void clearLastRegisteredToken() {
        // Storing null removes the key, so getLastRegisteredToken then emits the empty string.
        getTokenStore(context).edit().putString(LAST_REGISTERED_TOKEN_KEY, null).apply();
    }

    public static void saveToken(Context context) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(instanceIdResult -> {
                    getTokenStore(context).edit()
                            .putString(FCM_TOKEN_KEY, instanceIdResult.getToken())
                            .apply();
                    // Registering under id "sns" replaces any provider already stored under that
                    // id.
                    PushNotification.register(new FcmPushProvider(context));
                });
    }
}

/*
 * PushProvider backed by the Pushy SDK that reads the device token from Pushy and keeps the last
 * registered token in private SharedPreferences. shouldRegister compares those two values,
 * markLastTokenAsRegistered stores the current token, and clearLastRegisteredToken drops the
 * stored one so the next comparison reports a change.
 */
package com.syvavia.services.push.pushy;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvavia.services.push.PushProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Objects;

import me.pushy.sdk.Pushy;
import me.pushy.sdk.util.exceptions.PushyException;

public class PushyPushProvider implements PushProvider {

    private static final String PUSHY_TOKEN_STORE = "com.syvavia.services.push.pushy.PushyPushProvider";

    private Context context;

    public PushyPushProvider(final Context context) {
        this.context = context;
    }

    @Override
    public String getId() {
        return "pushy";
    }

    @Override
    public String getName() {
        return "Pushy";
    }

    @Override
    public Observable<String> getToken() {
        // When Pushy has not registered the device the stream errors, so shouldRegister and
        // markLastTokenAsRegistered, which build on it, error as well.
        if (Pushy.isRegistered(context)) {
            return Observable.just(Pushy.getDeviceCredentials(context).token);
        } else {
            return Observable.error(new PushyException("Not registered yet"));
        }
    }

    @Override
    public Observable<String> getLastRegisteredToken() {
        // Falls back to an empty default when no token is stored, including after
        // clearLastRegisteredToken.
        return Observable.just(
                getTokenStore(context).getString("com.syvavia.push.LAST_REGISTERED_TOKEN_KEY", ""));
    }

    @Override
    public Observable<Boolean> shouldRegister() {
        // zip pairs the single value from each source. For example current "abc" with stored "abc"
        // gives false, while "abc" with an empty or different stored value gives true.
        return Observable.zip(getToken(), getLastRegisteredToken(),
                (currentToken, lastRegisteredToken) -> {
                    if (currentToken == null) {
                        return false;
                    }
                    if (lastRegisteredToken == null) {
                        return true;
                    }
                    return !Objects.equals(currentToken, lastRegisteredToken);
                });
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Completable markLastTokenAsRegistered() {
        // The token is read and written only when the Completable is subscribed; if getToken
        // errors, nothing is stored.
        return getToken().flatMapCompletable(t -> Completable.fromAction(() ->
                getTokenStore(context).edit()
                        .putString("com.syvavia.push.LAST_REGISTERED_TOKEN_KEY", t)
                        .apply()
        ));
    }

    @Override
    public void clearLastRegisteredToken() {
        // Putting null removes the key, so later reads return the empty default, which differs
        // from any non-empty current token.
        getTokenStore(context).edit()
                .putString("com.syvavia.push.LAST_REGISTERED_TOKEN_KEY", null)
                .apply();
    }

    /**
     * Every instance shares this one MODE_PRIVATE preferences file, named by PUSHY_TOKEN_STORE.
     */
    private static SharedPreferences getTokenStore(final Context context) {
        return context.getSharedPreferences(PUSHY_TOKEN_STORE, Context.MODE_PRIVATE);
    }
}

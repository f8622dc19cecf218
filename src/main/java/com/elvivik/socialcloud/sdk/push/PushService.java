package com.elvivik.socialcloud.sdk.push;

import io.reactivex.Completable;

/**
 * Push provider that registers a device token.
 */
public interface PushService {

    /**
     * Registers the push token.
     *
     * @param token the push token
     * @return a completable
     */
    Completable setup(String token);
}

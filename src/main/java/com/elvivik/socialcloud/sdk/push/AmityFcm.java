/*
 * Registers an FCM token through the global push contract, running the work on the IO scheduler.
 */
package com.elvivik.socialcloud.sdk.push;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

public class AmityFcm implements PushService {

    private AmityFcm() {

    }

    @Override
    public Completable setup(String token) {
        if (!PushInitProvider.isInitialized()) {
            // Before the push provider is initialized, the returned Completable never completes or
            // errors.
            return Completable.never();
        }
        // Relies on EkoPushContractWrapper.init having run, since getInstance returns null before
        // that.
        return EkoPushContractWrapper.getInstance().getPushContract()
                .insertFcmToken(token)
                .subscribeOn(Schedulers.io());
    }

    public static AmityFcm create() {
        return new AmityFcm();
    }
}

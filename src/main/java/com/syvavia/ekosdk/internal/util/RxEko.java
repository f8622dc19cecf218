package com.syvavia.ekosdk.internal.util;

import com.elvivik.socialcloud.sdk.core.error.AmityError;
import com.syvavia.ekosdk.internal.data.EkoDatabase;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Error consumers shared by the SDK's Rx chains.
 */
public final class RxEko {

    private RxEko() {
    }

    /**
     * Logs the error under the SDK's tag, so that the SDK's error stream hears of it.
     */
    public static final Consumer<Throwable> LOG_ERROR_CONSUMER =
        throwable -> Timber.tag(RxEko.class.getName()).e(throwable);

    /**
     * When the server refuses the session (unauthorized), deactivates the stored accounts, so that
     * nothing goes on using the refused token.
     */
    public static final Consumer<Throwable> CATCH_UNAUTHORIZED_ERROR_CONSUMER = throwable -> {
        if (AmityError.from(throwable) == AmityError.UNAUTHORIZED_ERROR) {
            EkoDatabase.get().accountDao().pauseAllAccount();
        }
    };
}

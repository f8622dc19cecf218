package com.syvavia.api;

import java.io.IOException;

import javax.net.ssl.SSLException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

/**
 * Logs HTTP traffic through Timber under the OkHttp tag, at BASIC level, by delegating to OkHttp's
 * logging interceptor. SSL failures are also logged as errors and then rethrown unchanged. Other
 * IOExceptions pass through without this extra log.
 */
public class EkoHttpLoggingInterceptor implements Interceptor {
    private final HttpLoggingInterceptor.Logger timberLogger = new HttpLoggingInterceptor.Logger() {
        @Override public void log(String message) {
            Timber.tag("OkHttp").i(message);
        }
    };
    private final HttpLoggingInterceptor okhttpLogger = new HttpLoggingInterceptor(timberLogger)
            .setLevel(HttpLoggingInterceptor.Level.BASIC);

    @Override public Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            return okhttpLogger.intercept(chain);
        } catch (SSLException e) {
            throw log(e);
        }
    }

    private IOException log(SSLException e) {
        // String.valueOf turns a null message into the text "null", so the log call always gets a
        // string.
        Timber.e(e, String.valueOf(e.getMessage()));
        return e;
    }
}

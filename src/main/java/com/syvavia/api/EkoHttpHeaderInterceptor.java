/*
 * OkHttp interceptor that adds the app's standard headers to every outgoing request. It then
 * reports how long non-GET calls took to the analytics app tracker. intercept() rebuilds the
 * request with the headers and times chain.proceed(). It then passes the elapsed milliseconds to
 * logTiming, which sends a timing hit and logs it.
 */
package com.syvavia.api;

import com.syvavia.App.EkoAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class EkoHttpHeaderInterceptor implements Interceptor {

    private final Tracker tracker;

    public EkoHttpHeaderInterceptor() {
        // The tracker is fetched once, when the interceptor is built, so EkoAnalytics must be
        // initialised before then.
        tracker = EkoAnalytics.getInstance().getTracker(EkoAnalytics.TrackerName.APP_TRACKER);
    }

    @Override public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder serviceRequest = chain.request().newBuilder();
        setHeaders(serviceRequest);

        Request request = serviceRequest.build();

        // The time covers everything after this interceptor, including later interceptors and the
        // network. If proceed() throws, no timing is sent.
        long startTime = System.currentTimeMillis();
        Response response = chain.proceed(request);

        logTiming(request, System.currentTimeMillis() - startTime);

        return response;
    }

    private void setHeaders(Request.Builder serviceRequest) {
        // A new provider is asked on every request, so header values are read fresh each time.
        // addHeader appends, so a header the request already had gets a second value instead of
        // being replaced.
        Map<String, String> headers = new EkoHttpHeaderProvider().getAllAsMap();

        for (Map.Entry<String, String> entry : headers.entrySet()) {
            serviceRequest.addHeader(entry.getKey(), entry.getValue());
        }
    }

    private void logTiming(Request request, final long timeInMs) {
        // Only non-GET requests are tracked
        if ("get".equalsIgnoreCase(request.method())) {
            return;
        }

        HttpUrl url = request.url();

        // The hit maps host to category, encoded path to variable, and method to label. For
        // example, a POST to api.host/v1/ack taking 120 ms gives category api.host, variable
        // /v1/ack, label POST, value 120.
        Map<String, String> event = new HitBuilders.TimingBuilder()
                .setCategory(url.host())
                .setValue(timeInMs)
                .setVariable(url.encodedPath())
                .setLabel(request.method())
                .build();
        tracker.send(event);
        Timber.i("HTTP timing: %s", event);
    }
}

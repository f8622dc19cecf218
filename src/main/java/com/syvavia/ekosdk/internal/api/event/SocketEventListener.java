package com.syvavia.ekosdk.internal.api.event;

import com.syvavia.ekosdk.internal.util.Threads;

import io.socket.emitter.Emitter;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Base class to handle socket events. {@link #call(Object...)} is final,
 * so subclasses implement {@link #onEvent(String, Object...)} instead.
 */

public abstract class SocketEventListener implements Emitter.Listener{

    @Override
    public final void call(Object... args) {
        // The event name comes from getEvent, not from the socket.
        onEvent(getEvent(), args);
    }

    /**
     * Override this method to handle the specific event
     * @param event the incoming event
     * @param args the event data
     */
    protected void onEvent(String event, Object... args) {
        // On the main thread only a warning is logged, without args. On other threads the full
        // args are logged.
        boolean isMainThread = Threads.isUiThread();
        final String preface = String.format("onEvent(main thread: %s): %s", isMainThread, event);
        if (isMainThread) {
            Timber.w(preface);
        } else {
            Timber.i("%s args: %s", preface, Arrays.deepToString(args));
        }
    }

    /**
     * The name of the event this listener handles
     */
    public abstract String getEvent();

}

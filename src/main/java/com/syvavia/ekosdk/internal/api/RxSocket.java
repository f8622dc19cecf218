/*
 * Keeps one socket.io connection for a user in step with that user's stored account. init
 * subscribes to the account row, and each time the access token changes it builds a websocket-only
 * socket carrying the new token, swaps it into the shared socket reference, disconnects the old
 * socket and connects the new one. Every lifecycle event from every socket this instance builds
 * goes into one relay, which getConnectionEvent exposes. The stream ends when the account turns
 * inactive, when it fails, or when dispose is called, and the socket current at that moment is
 * then disconnected.
 */
package com.syvavia.ekosdk.internal.api;

import com.syvavia.ekosdk.internal.data.EkoDatabase;
import com.syvavia.ekosdk.internal.data.model.EkoAccount;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableSet;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class RxSocket implements Disposable {

    private static final String TAG = RxSocket.class.getName();
    private final String userId;
    /**
     * Holds the subscription made by init; dispose and isDisposed act on it only through
     * DisposableHelper.
     */
    private final AtomicReference<Disposable> disposable = new AtomicReference<>();
    /**
     * Starts at PROXY so that getAndSet and doFinally always have a socket to disconnect, even
     * before the first account is emitted.
     */
    private final AtomicReference<Socket> socket = new AtomicReference<>(PROXY);
    /**
     * Shared by every socket this instance creates. Listeners are not removed when a socket is
     * swapped out, so the old socket's own disconnect event also lands here;
     * ConnectionEvent.getSocket tells the sockets apart.
     */
    private BehaviorRelay<ConnectionEvent> connectionEventRelay = BehaviorRelay.create();

    public RxSocket(final String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void init() {
        // takeUntil passes the first inactive account downstream before completing. If its token
        // differs, that account still gets a socket, which doFinally then disconnects.
        final Disposable d = EkoDatabase.get().accountDao()
                .getByIdFlowable(userId)
                .takeUntil(account -> !account.isActive())
                .distinctUntilChanged((account, newAccount) -> {
                    String token = account.getAccessToken();
                    String newToken = newAccount.getAccessToken();
                    // Only the token is compared, so other account changes never rebuild the
                    // socket. For example, "a" to "a" with a new display name is dropped, while
                    // "a" to "b" reconnects. Objects.equal treats two null tokens as the same.
                    boolean sameToken = Objects.equal(token, newToken);
                    Timber.tag(TAG).i("distinctUntilChanged: sameToken: %s %s -> %s", sameToken, StringUtils.right(token, 10), StringUtils.right(newToken, 10));
                    return sameToken;
                })
                .doOnNext(account -> {
                    // The socket is built before the reference is touched. If createSocket throws,
                    // the old socket stays in place, the error ends the stream, and doFinally
                    // disconnects that old socket.
                    Socket newSocket = createSocket(account, connectionEventRelay);

                    // On the first emission the returned value is PROXY. Disconnecting the old
                    // socket before connecting the new one means only one of this instance's
                    // sockets is asked to connect at a time.
                    Socket oldSocket = socket.getAndSet(newSocket);
                    oldSocket.disconnect();
                    Timber.tag(TAG).w("disconnect oldSocket: %s", oldSocket.id());

                    newSocket.connect();
                    Timber.tag(TAG).w("connect newSocket: %s", newSocket.id());
                })
                .doFinally(() -> {
                    // Runs on completion, error or dispose. It reads the reference at that moment,
                    // so it disconnects the last socket swapped in, or PROXY if none was.
                    Socket s = socket.get();
                    Timber.tag(TAG).i("onTerminate: socketId: %s userId: %s", s.id(), userId);
                    s.disconnect();
                })
                .subscribe();

        // set disposes any subscription already held, so a second init call ends the first stream
        // (disconnecting its socket) before the new one takes over.
        DisposableHelper.set(disposable, d);

    }

    /**
     * Each name gets a listener in createSocket that forwards into the relay. Adding a name here
     * is enough to expose that event.
     */
    private static final ImmutableSet<String> CONNECTION_EVENTS = ImmutableSet.<String>builder()
            .add("connect")
            .add("connect_error")
            .add("connect_timeout")
            .add("connecting")
            .add("disconnect")
            .add("error")
            .add("reconnect")
            .add("reconnect_attempt")
            .add("reconnect_failed")
            .add("reconnecting")
            .add("ping")
            .add("pong")
            .add("message")
            .build();


    /**
     * Builds the socket and registers its listeners but does not connect it; init does that after
     * the swap. Polling is excluded by the transports setting, and the token travels as the
     * "token" query parameter.
     */
    private static Socket createSocket(EkoAccount account, Relay<ConnectionEvent> relay) throws URISyntaxException {

        // The id is taken from the account, not from the RxSocket field, and is stamped on every
        // event this socket sends.
        String userId = account.getUserId();
        Timber.tag(TAG).i("create new socket for: %s", userId);

        final IO.Options options = new IO.Options();
        options.transports = new String[]{"websocket"};
        options.query = String.format("token=%s", account.getAccessToken());

        final Socket socket = IO.socket(EkoEndpoint.INSTANCE.getSocketUrl(), options);

        for (String event : CONNECTION_EVENTS) {
            // Each listener captures its own socket and event name and wraps the raw args without
            // inspecting them.
            socket.on(event, args -> {
                ConnectionEvent status = new ConnectionEvent(userId, socket, event, args);
                relay.accept(status);
            });
        }

        return socket;
    }

    public Flowable<ConnectionEvent> getConnectionEvent() {
        // A new subscriber first receives the latest event, if there is one. A subscriber that
        // falls behind keeps only the newest event and loses those in between.
        return connectionEventRelay.toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Snapshot of one event. The socket reference is live, so its state can differ from what it
     * was when the event fired.
     */
    public static class ConnectionEvent {
        final String userId;
        final Socket socket;
        final String event;
        final Object[] args;

        private ConnectionEvent(String userId, Socket socket, String event, Object[] args) {
            this.userId = userId;
            this.socket = socket;
            this.event = event;
            this.args = args;
        }

        public Socket getSocket() {
            return socket;
        }

        public boolean isConnected() {
            // Reads the socket's state at call time, not at the time of the event.
            return socket.connected();
        }

        public String getEvent() {
            return event;
        }

        @Override
        public String toString() {
            // deepToString prints the contents of nested arrays in args instead of array
            // identities.
            return MoreObjects.toStringHelper(this)
                    .add("userId", userId)
                    .add("socket", socket.id())
                    .add("event", event)
                    .add("args", Arrays.deepToString(args))
                    .toString();
        }
    }

    // Placeholder socket used until the first real socket is created
    private static final Socket PROXY = new Socket(null, null, null) {
        // The object is built with null constructor arguments, so these overrides return fixed
        // values or this without acting.
        @Override
        public Socket connect() {
            return this;
        }

        @Override
        public boolean connected() {
            return false;
        }

        @Override
        public String id() {
            return "proxy";
        }

        @Override
        public Socket close() {
            return this;
        }
    };

    @Override
    public void dispose() {
        // Disposing the subscription triggers doFinally, which disconnects the current socket. If
        // this runs before init, the field is marked disposed, and a later init disposes its new
        // subscription at once.
        DisposableHelper.dispose(disposable);
    }

    @Override
    public boolean isDisposed() {
        // True only after dispose. A stream that ended because the account turned inactive still
        // reports false, and so does an instance before init.
        return DisposableHelper.isDisposed(disposable.get());
    }

    @Override
    public String toString() {
        // The identity hash distinguishes instances that share a userId.
        return MoreObjects.toStringHelper(this)
                .add("hashCode", hashCode())
                .add("userId", userId)
                .toString();
    }
}

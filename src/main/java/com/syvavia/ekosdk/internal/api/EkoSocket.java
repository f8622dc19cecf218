/*
 * Keeps one socket.io connection per logged-in account and sends all RPC traffic through it. The
 * constructor turns the current-account stream into a stream of sockets: each account with a token
 * gets a freshly built and connected socket, the previous one is disconnected, and the latest is
 * replayed to late subscribers. Each socket built by init relays its connection events, reacts to
 * global-ban errors, resyncs channels on connect and attaches the server event listeners. rpc
 * waits for the first non-proxy socket, emits once it is connected, and settles a SingleSubject
 * from the ack or a connection error; call adds conversion on top of that.
 */
package com.syvavia.ekosdk.internal.api;

import com.elvivik.socialcloud.sdk.core.AmityConnectionState;
import com.elvivik.socialcloud.sdk.core.AmityGlobalBanEvent;
import com.elvivik.socialcloud.sdk.core.error.AmityError;
import com.elvivik.socialcloud.sdk.core.error.AmityException;
import com.elvivik.socialcloud.sdk.socket.AmitySocketException;
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest;
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse;
import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.syvavia.ekosdk.EkoChannelReadStatus;
import com.syvavia.ekosdk.internal.api.event.ChannelDidAddUsersListener;
import com.syvavia.ekosdk.internal.api.event.ChannelDidBanListener;
import com.syvavia.ekosdk.internal.api.event.ChannelDidCreateListener;
import com.syvavia.ekosdk.internal.api.event.ChannelDidJoinListener;
import com.syvavia.ekosdk.internal.api.event.ChannelDidLeaveListener;
import com.syvavia.ekosdk.internal.api.event.ChannelDidMarkSeenListener;
import com.syvavia.ekosdk.internal.api.event.ChannelDidRemoveUsersListener;
import com.syvavia.ekosdk.internal.api.event.ChannelDidUnbanListener;
import com.syvavia.ekosdk.internal.api.event.ChannelDidUpdateListener;
import com.syvavia.ekosdk.internal.api.event.MessageDidCreateListener;
import com.syvavia.ekosdk.internal.api.event.MessageDidDeleteListener;
import com.syvavia.ekosdk.internal.api.event.MessageDidUpdateListener;
import com.syvavia.ekosdk.internal.api.event.SocketEventListener;
import com.syvavia.ekosdk.internal.api.event.StreamDidStartListener;
import com.syvavia.ekosdk.internal.api.event.StreamDidStopListener;
import com.syvavia.ekosdk.internal.api.event.UserDidUpdateListener;
import com.syvavia.ekosdk.internal.api.socket.call.Call;
import com.syvavia.ekosdk.internal.api.socket.call.ChatSettingsConverter;
import com.syvavia.ekosdk.internal.api.socket.call.InactiveChannelIdsConverter;
import com.syvavia.ekosdk.internal.api.socket.request.ChannelStartReadingsRequest;
import com.syvavia.ekosdk.internal.api.socket.request.GetChatSettingsRequest;
import com.syvavia.ekosdk.internal.api.socket.request.GetInactiveChannelIdsRequest;
import com.syvavia.ekosdk.internal.data.EkoDatabase;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.EkoAccount;
import com.syvavia.ekosdk.internal.util.RxEko;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jakewharton.rx.ReplayingShare;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.SingleSubject;
import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * This class is for socket.io-based api call.
 * How to use:
 * - rpc(...): use it for normal api call
 * - call(...): use it for api call with parsing
 * - getConnectionState(...): use it to get connection state
 * - getGlobalBanEvents(...): use it to get global ban event
 * - socket(...): use it to get socket
 * - connectionEvent(...): use it to get socket connection events
 */
@Deprecated
public class EkoSocket {
  private static final String TAG = EkoSocket.class.getName();
  /**
   * scan uses it as the seed state, and identity checks against it decide whether an old socket is
   * disconnected and whether rpc may use a socket.
   */
  private static final Socket PROXY = new Socket(null, null, null); // provide `PROXY` to check the response is from proxy or socket
  /**
   * getAndIncrement gives each emit a distinct id starting at 0; the counter is shared by all
   * sockets and is not reset when the account changes.
   */
  private static final AtomicInteger rpcId = new AtomicInteger(0); // for logging rpc id for call to allow developer to debug

  /**
   * Created eagerly when the class loads, so the first use of any static member builds the account
   * and socket streams.
   */
  private static final EkoSocket INSTANCE = new EkoSocket();

  /**
   * Static, so ban events from whichever socket is active reach the same subscribers; a subscriber
   * sees only bans published after it subscribes.
   */
  private static final PublishSubject<AmityGlobalBanEvent> globalBanEventPublisher = PublishSubject.create();
  /**
   * The relay replays the latest event to each new subscriber and never terminates, so
   * connection-event streams stay open when sockets are swapped.
   */
  private final BehaviorRelay<SocketConnectionEvent> connectionEventRelay = BehaviorRelay.create();
  /**
   * Accounts with an empty access token are dropped, so such an emission leaves the last socket in
   * place instead of building one without credentials.
   */
  private final Flowable<EkoAccount> account = EkoDatabase.get().accountDao().getCurrentAccountFlowable()
      .doOnNext(account -> Timber.tag(TAG).i("active account changed: %s", account))
      .filter(account -> !Strings.isNullOrEmpty(account.getAccessToken()));

  private final Flowable<Socket> socket;

  private EkoSocket() {
    // Pairing each account with the single PROXY emission yields one (account, PROXY) pair per
    // account; the real socket is built in scan, and ReplayingShare shares one upstream and
    // replays the last socket to late subscribers.
    socket = Flowable
        .combineLatest(
            account,
            Flowable.just(PROXY), // hold proxy socket at first
            EkoAuthenticatedSocket::new)
        .subscribeOn(Schedulers.io())
        .scan(new EkoAuthenticatedSocket(EkoAccount.create("seed"), PROXY), (oldState, newState) -> {
          // scan keeps the previous pair as state and emits its seed first, so the first socket
          // every subscriber sees downstream is PROXY.
          EkoAccount oldAccount = oldState.account;
          Socket oldSocket = oldState.socket;

          EkoAccount newAccount = newState.account;
          // Every account emission that passes the filter, including a repeat of the same account,
          // builds a new socket; if init throws, the error ends this stream.
          Socket newSocket = init(newAccount);

          Timber.tag(TAG).e("scan: oldSocket: %s (connected: %s), oldAccount: %s",
              Integer.toHexString(oldSocket.hashCode()), oldSocket.connected(), oldAccount);
          Timber.tag(TAG).e("scan: newSocket: %s (connected: %s), newAccount: %s",
              Integer.toHexString(newSocket.hashCode()), newSocket.connected(), newAccount);

          // The seed's PROXY is never disconnected; any real predecessor is disconnected before
          // the new socket is connected below.
          if (!PROXY.equals(oldSocket)) {
            oldSocket.disconnect();
            Timber.tag(TAG).e("scan: DISCONNECTING oldSocket: %s (connected: %s)",
                Integer.toHexString(oldSocket.hashCode()), oldSocket.connected());
          }

          // Watches the new account's row so this socket is dropped once that account turns
          // inactive.
          autoDisconnectWhenAccountIsInactive(newAccount.getUserId(), newSocket);
          // socket.io's connect returns the same socket, so the new state pairs the account with
          // the now-connecting socket.
          return new EkoAuthenticatedSocket(newAccount, newSocket.connect());
        })
        .map(authenticatedSocket -> authenticatedSocket.socket)
        .compose(ReplayingShare.instance());
  }

  private void autoDisconnectWhenAccountIsInactive(String userId, Socket socket) {
    // The subscription lives only in this local container; clearing it from inside doOnNext ends
    // the watch after the first inactive emission, so each socket is disconnected here at most
    // once.
    CompositeDisposable disposable = new CompositeDisposable();
    disposable.add(
        EkoDatabase.get()
            .accountDao()
            .getByIdFlowable(userId)
            .filter(account -> !account.isActive())
            .doOnNext(account -> {
              disposable.clear();
              socket.disconnect();
            })
            .subscribe()
    );
  }

  /**
   * Builds and wires up, but does not connect, a socket for the account; the scan above connects
   * it after this returns.
   */
  private static Socket init(EkoAccount account) throws URISyntaxException {
    String userId = account.getUserId();
    String url = EkoEndpoint.INSTANCE.getSocketUrl();
    Timber.tag(TAG).i("init new socket for: %s , url: %s", userId, url);
    IO.Options options = new IO.Options();
    options.reconnectionDelayMax = 10000; // max 10s
    options.transports = new String[]{"websocket"}; // websocket transport only, no polling
    // The token travels in the handshake query, so a new token needs a new socket, which the
    // account stream above provides.
    options.query = String.format("token=%s", account.getAccessToken());
    Socket socket = IO.socket(url, options);

    /// log all events
    Set<String> events = ImmutableSet.<String>builder()
        .add(Socket.EVENT_CONNECT)
        .add(Socket.EVENT_CONNECT_ERROR)
        .add(Socket.EVENT_CONNECT_TIMEOUT)
        .add(Socket.EVENT_CONNECTING)
        .add(Socket.EVENT_DISCONNECT)
        .add(Socket.EVENT_ERROR)
        .add(Socket.EVENT_RECONNECT)
        .add(Socket.EVENT_RECONNECT_ATTEMPT)
        .add(Socket.EVENT_RECONNECT_FAILED)
        .add(Socket.EVENT_RECONNECTING)
        .add(Socket.EVENT_PING)
        .add(Socket.EVENT_PONG)
        .add(Socket.EVENT_MESSAGE)
        .build();
    for (String event : events) {
      socket.on(event, args -> {
        // blockingFirst returns the socket that ReplayingShare cached last, so events from a
        // socket that has been replaced are not relayed.
        if (Objects.equal(socket, INSTANCE.socket.blockingFirst())) {
          SocketConnectionEvent socketConnectionEvent = new SocketConnectionEvent(userId, socket, event, args);
          INSTANCE.connectionEventRelay.accept(socketConnectionEvent);
        }
      });
    }

    // auto reconnect for io server disconnect
    socket.on(Socket.EVENT_DISCONNECT, args -> {
      // socket.io does not retry after a server-side disconnect, so only that reason string
      // triggers a manual reconnect; disconnects made by the client, such as the one in scan, do
      // not.
      if (args.length > 0 && Objects.equal(args[0], "io server disconnect")) {
        socket.connect();
      }
    });

    // check if the error contains user is global banned
    // then publish global ban event and clear user data
    socket.on(Socket.EVENT_ERROR, args -> {
      try {
        // The args are turned into a JSON array whose first element must be an object with message
        // and code; any other shape throws and is only logged.
        JsonArray array = new JsonParser().parse(Arrays.deepToString(args)).getAsJsonArray();
        JsonObject errorMessageJson = array.get(0).getAsJsonObject();
        AmityError error = AmityError
            .from(AmityException.create(
                errorMessageJson.get("message").getAsString(),
                null,
                errorMessageJson.get("code").getAsInt()));
        // Subscribers are notified first, and then the banned user's local data is cleared.
        if (error.is(AmityError.USER_IS_GLOBAL_BANNED)) {
          globalBanEventPublisher.onNext(new AmityGlobalBanEvent(userId));
          EkoDatabase.get().accountDao().clearAllUserData(userId);
        }
      } catch (Exception e) {
        Timber.tag(TAG).e(e, String.format("event: error arg: %s", Arrays.deepToString(args)));
      }
    });

    // reset local channel state, then on every connect sync inactive channels,
    // restart reading and fetch chat settings
    Completable.fromAction(() -> {
      // The connect listener is attached only after this cleanup finishes, and from then on it
      // runs on every connect, reconnects included.
      UserDatabase.get().channelDao().deleteAllLocallyInactiveChannelsAndUpdateAllActiveChannelsToNotReading();
    }).doOnComplete(() -> {
      socket.on(Socket.EVENT_CONNECT, args -> {
        // concatWith runs the inactive-channel sync, then the reading restart, then the settings
        // fetch, strictly in that order; an error in one step skips the steps after it.
        deleteAllRemotelyInactiveChannels(account)
            .concatWith(callStartReadingOnAllChannelsWithReadingStatus())
            .concatWith(fetchChatSettings())
            .subscribe();
      });
    }).subscribeOn(Schedulers.io()).subscribe();

    // Each listener registers under the event name it reports itself, and the full set is attached
    // to every new socket.
    subscribeSocketEvent(socket, new ChannelDidBanListener());
    subscribeSocketEvent(socket, new ChannelDidCreateListener());
    subscribeSocketEvent(socket, new ChannelDidJoinListener());
    subscribeSocketEvent(socket, new ChannelDidLeaveListener());
    subscribeSocketEvent(socket, new ChannelDidMarkSeenListener());
    subscribeSocketEvent(socket, new ChannelDidUnbanListener());
    subscribeSocketEvent(socket, new ChannelDidUpdateListener());
    subscribeSocketEvent(socket, new ChannelDidAddUsersListener());
    subscribeSocketEvent(socket, new ChannelDidRemoveUsersListener());
    subscribeSocketEvent(socket, new MessageDidCreateListener());
    subscribeSocketEvent(socket, new MessageDidDeleteListener());
    subscribeSocketEvent(socket, new MessageDidUpdateListener());
    subscribeSocketEvent(socket, new UserDidUpdateListener());
    subscribeSocketEvent(socket, new StreamDidStartListener());
    subscribeSocketEvent(socket, new StreamDidStopListener());

    return socket;
  }

  /**
   * The converted settings are dropped here; only completion or error reaches the caller.
   */
  private static Completable fetchChatSettings() {
    return call(Call.create(new GetChatSettingsRequest(), new ChatSettingsConverter())).ignoreElement();
  }

  private static Completable deleteAllRemotelyInactiveChannels(EkoAccount account) {
    // The request carries the account's stored query value, and on success the converted result is
    // written back through the account DAO, so the next connect sends the updated value.
    return call(
        Call.create(
            new GetInactiveChannelIdsRequest(account.getLastInactiveChannelIdsQuery()),
            new InactiveChannelIdsConverter()
        )
    ).doOnSuccess(dto -> EkoDatabase.get().accountDao().updateLastInactiveChannelIdsQuery(dto)).ignoreElement();
  }

  private static Completable callStartReadingOnAllChannelsWithReadingStatus() {
    // An empty id list is filtered out, so no RPC is sent when no channel is READING; otherwise a
    // single RPC carries all the ids.
    return UserDatabase.get().channelExtraDao()
        .getAllIdsByReadStatus(EkoChannelReadStatus.READING)
        .filter(list -> list.size() > 0)
        .flatMapCompletable(ids -> rpc(new ChannelStartReadingsRequest(ids)).ignoreElement());

  }

  private static void subscribeSocketEvent(Socket socket, SocketEventListener listener) {
    socket.on(listener.getEvent(), listener);
  }

  /**
   * Guarded by the class lock in socket() and replaced once it has terminated, so an ended socket
   * stream does not block later rpc calls.
   */
  private static BehaviorProcessor<Socket> sharedSocket;

  /**
   * Get authenticated Socket
   */
  private static Flowable<Socket> socket() {
    // All callers share one processor that holds the latest socket from the shared stream.
    synchronized (EkoSocket.class) {
      if (sharedSocket == null || sharedSocket.hasThrowable() || sharedSocket.hasComplete()) {
        sharedSocket = BehaviorProcessor.create();
        INSTANCE.socket.subscribe(sharedSocket);
      }
      return sharedSocket;
    }
  }

  /**
   * Get socket connection event
   */
  public static Flowable<SocketConnectionEvent> connectionEvent() {
    // BUFFER queues every event for slow consumers, and a new subscriber first receives the most
    // recent event.
    return INSTANCE.connectionEventRelay.toFlowable(BackpressureStrategy.BUFFER);
  }

  public static Flowable<AmityConnectionState> getConnectionState() {
    return EkoSocket.connectionEvent()
        .map(socketConnectionEvent -> {
          // For example, a PONG whose isConnected is false maps to DISCONNECTED; CONNECT_ERROR,
          // RECONNECT_FAILED and ERROR all map to FAILED; PING or MESSAGE fall through to UNKNOWN
          // and are removed by the filter below.
          switch (socketConnectionEvent.event) {
            case Socket.EVENT_CONNECTING:
              return AmityConnectionState.CONNECTING;
            case Socket.EVENT_CONNECT:
              return AmityConnectionState.CONNECTED;
            case Socket.EVENT_PONG:
              if (socketConnectionEvent.isConnected) {
                return AmityConnectionState.CONNECTED;
              }
              return AmityConnectionState.DISCONNECTED;
            case Socket.EVENT_DISCONNECT:
              return AmityConnectionState.DISCONNECTED;
            case Socket.EVENT_RECONNECTING:
              return AmityConnectionState.RECONNECTING;
            case Socket.EVENT_CONNECT_ERROR:
            case Socket.EVENT_RECONNECT_FAILED:
            case Socket.EVENT_ERROR:
              return AmityConnectionState.FAILED;
            default:
              return AmityConnectionState.UNKNOWN;
          }
        })
        // ignore unknown state
        .filter(amityConnectionState ->
            amityConnectionState != AmityConnectionState.UNKNOWN);
  }

  /**
   * Wrap rpc and convert it with call to the type <T>
   */
  public static <T> Single<T> call(Call<T> call) {
    // The RPC is subscribed at once, so it is sent when call() runs, not when the result is
    // subscribed; the subject caches the converted value, and a converter exception becomes the
    // Single's error.
    SingleSubject<T> refer = SingleSubject.create();
    rpc(call.getRequest())
        .map(socketResponse -> call.getConverter().convert(socketResponse))
        .subscribe(refer);
    // hide stops callers from casting back to the subject and settling it themselves.
    return refer.hide();
  }

  public static Flowable<AmityGlobalBanEvent> getGlobalBanEvents() {
    // Bans published before a subscriber arrives are lost, but bursts are queued for slow
    // consumers.
    return globalBanEventPublisher.toFlowable(BackpressureStrategy.BUFFER);
  }

  public static Single<SocketResponse> rpc(SocketRequest request) {
    // The request supplies its own method name and is also sent as the parameter.
    return rpc(request.method(), request);
  }

  public static Single<SocketResponse> rpc(String method) {
    return rpc(method, null);
  }

  public static Single<SocketResponse> rpc(String method, Object parameter) {
    // As in call, the work starts immediately; refer is settled by the ack or by a connection
    // error.
    SingleSubject<SocketResponse> refer = SingleSubject.create();
    // The replayed stream starts with the PROXY seed, so it is skipped, and firstOrError waits for
    // the first real socket.
    socket()
        .subscribeOn(Schedulers.io())
        .filter(socket -> !Objects.equal(socket, PROXY))
        .firstOrError()
        .doOnSuccess(socket -> {
          Timber.tag(TAG).i("rpc: socket: %s (connected: %s)", socket, socket.connected());
          // The parameter goes from Gson JSON text to an org.json object because socket.io's Java
          // client emits org.json values.
          String jsonParameter = EkoGson.get().toJson(parameter);
          JSONObject jSONParameter = new JSONObject(jsonParameter);

          // The error listeners are attached before emitting, so a connection failure while
          // waiting for CONNECT fails this call instead of leaving it pending.
          wrapConnectionError(socket, method, refer);

          // When not yet connected, emission is deferred with once to the next CONNECT, so the
          // request is sent a single time when the socket comes up.
          if (socket.connected()) {
            emit(socket, method, jSONParameter, refer);
          } else {
            socket.once(Socket.EVENT_CONNECT, args -> emit(socket, method, jSONParameter, refer));
            Timber.tag(TAG).w("rpc: reschedule: %s parameter: %s", method, jSONParameter);
          }
        })
        .subscribe();

    // doOnError passes each error to the unauthorized consumer as a side effect, once per
    // subscriber; the error itself still reaches the subscriber.
    return refer
        .doOnError(RxEko.CATCH_UNAUTHORIZED_ERROR_CONSUMER)
        .hide();
  }

  private static void wrapConnectionError(Socket socket, String method, SingleSubject<SocketResponse> refer) {
    // Each event gets a one-shot listener that fails refer, and refer's own subscription removes
    // that listener when the call settles either way, so listeners do not pile up across calls.
    for (String event : ImmutableSet.of(Socket.EVENT_CONNECT_ERROR, Socket.EVENT_ERROR)) {
      Emitter.Listener listener = args -> {
        String error = String.format("%s: %s", event, Arrays.deepToString(args));
        // Every connection failure uses the CONNECTION_ERROR code whatever the socket reports; the
        // socket's args survive only in the message text.
        int code = AmityError.CONNECTION_ERROR.getCode();
        refer.onError(AmitySocketException.Companion.create(error, code));
        Timber.tag(TAG).e("rpc: %s error (%s): %s", method, code, error);
      };
      socket.once(event, listener);
      refer.subscribe((response, throwable) -> socket.off(event, listener));
    }
  }

  private static void emit(Socket socket, String method, Object jSONParameter, SingleSubject<SocketResponse> refer) {
    final int id = rpcId.getAndIncrement();
    Timber.tag(TAG).i("rpc: %s [%s] parameter: %s", method, id, jSONParameter);
    socket.emit(method, jSONParameter, new Ack() {
      @Override
      public void call(Object... args) {
        // Only the first ack argument is parsed; isSuccess decides between completing refer and
        // failing it with the server's message and code.
        SocketResponse gsonSocketResponse = EkoGson.get().fromJson(args[0].toString(), SocketResponse.class);
        if (gsonSocketResponse.isSuccess()) {
          Timber.tag(TAG).i("rpc: %s [%s] success socket response: %s", method, id, Arrays.deepToString(args));
          refer.onSuccess(gsonSocketResponse);
        } else {
          String message = gsonSocketResponse.getMessage();
          int code = gsonSocketResponse.getCode();
          Timber.tag(TAG).e("rpc: %s [%s] error socket response (%s): %s", method, id, code, Arrays.deepToString(args));
          refer.onError(AmitySocketException.Companion.create(message, code));
        }
      }
    });
  }

  /**
   * Holds one account and its socket together as the scan state, so the accumulator can reach the
   * previous socket and disconnect it.
   */
  private static class EkoAuthenticatedSocket {
    final EkoAccount account;
    final Socket socket;

    EkoAuthenticatedSocket(EkoAccount account, Socket socket) {
      this.account = account;
      this.socket = socket;
    }
  }
}

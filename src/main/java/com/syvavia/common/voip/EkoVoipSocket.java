/*
 * Adapts the app's socket and MQTT layer to the VoIP library's VoipSocket contract. rpc connects
 * the socket if the app is in the background, waits for MQTT to report connected, sends the
 * request and turns the reply into a Gson object. event merges live socket events with a per-event
 * subject that other code can push into through getSubject. Each incoming-call event pushed into
 * that subject is checked with a call lookup before it is passed on. closeSocket disconnects only
 * while the app is backgrounded.
 */
package com.syvavia.common.voip;

import com.syvavia.App.Eko;
import com.syvavia.api.EkoClientProperties;
import com.syvavia.common.rx.EmptyConsumer;
import com.syvavia.core.domain.network.NetworkDisconnectionReason;
import com.syvavia.core.model.connectionstate.ConnectionState;
import com.syvavia.core.service.rxsocket.RxRpcCallback;
import com.syvavia.core.service.rxsocket.TempLiveEventData;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.voip.VoipSocket;
import com.syvavia.voip.internal.event.remote.call.CallEvent;
import com.syvavia.voip.internal.socket.request.GetCallRequest;
import com.syvavia.voip.internal.socket.request.VoipRequest;
import com.google.common.base.Objects;
import com.google.common.collect.Maps;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.Map;

import javax.annotation.Nullable;

import org.json.JSONObject;

import timber.log.Timber;

public class EkoVoipSocket implements VoipSocket {

  /**
   * One subject per event name, shared by all instances; it is created on the first event() call
   * for that name, so getSubject returns null before then.
   */
  private static final Map<String, PublishSubject<JsonObject>> MAP = Maps.newConcurrentMap();

  @Override
  public Maybe<JsonObject> rpc(String method, VoipRequest voipRequest) {
    // The send is deferred so it is built only after the optional connect and the MQTT wait
    // complete, once per subscription; a reply without a JSON object gives an empty Maybe.
    return (Eko.getLifecycle().isAppInBackground() ? connectSocket() : Completable.complete())
        .andThen(waitUntilMqttConnected())
        .andThen(Single.defer(() -> Eko.app()
            .domain
            .getSocketSend()
            .execute(method, new Object[]{voipRequest}, false)
        ))
        .flatMapMaybe(this::responseDataToResult);
  }

  @Override
  public void closeSocket() {
    closeSocketOnBackgroundStage();
  }

  private Completable connectSocket() {
    return Eko
        .app()
        .domain
        .getSocketConnect()
        .execute(new EkoClientProperties());
  }

  private Completable waitUntilMqttConnected() {
    return Eko
        .app()
        .domain
        .getMqttStateChange()
        .execute()
        .filter(ConnectionState::isConnected)
        .take(1L)
        .ignoreElements();
  }

  @Override
  public Flowable<JsonObject> event(String event) {
    Flowable<JsonObject> first = Eko.app().domain.getSocketLiveEventUC().execute(event).map(this::eventToJson);
    PublishSubject<JsonObject> socketSubject = MAP.get(event);
    if (socketSubject == null) {
      socketSubject = PublishSubject.create();
      MAP.put(event, socketSubject);
    }

    // Only items pushed into the subject go through the call check; items from the live event
    // stream above pass through as they are.
    Flowable<JsonObject> second = socketSubject.toFlowable(BackpressureStrategy.BUFFER).flatMap(it -> {
      if (Objects.equal(CallEvent.CALL_RECEIVED.getKey(), event)) {
        JsonObject callInfo = it.get("callInfo").getAsJsonObject();
        String callId = callInfo.get("key").getAsString();
        String otherUserId = callInfo.get("voipId").getAsString();

        GetCallRequest request = new GetCallRequest.Builder(callId)
            .voipId(otherUserId)
            .build();

        // The incoming call is kept only when the lookup returns a JSON object; an empty reply
        // drops it, and so does any error, which is mapped to true.
        return rpc(request.getMethod(), request)
            .isEmpty()
            .doOnSuccess(aBoolean -> Timber.tag("voip_tree").i("validate incoming call isGranted:" + !aBoolean))
            .onErrorReturn(throwable -> {
              Timber.tag("voip_tree").e("cannot validate incoming call e:" + throwable.getMessage());
              return true;
            })
            .toMaybe()
            .filter(aBoolean -> !aBoolean)
            .map(t -> it)
            .toFlowable();
      } else {
        return Flowable.just(it);
      }
    });

    return Flowable.merge(first, second);
  }

  @Nullable
  public static PublishSubject<JsonObject> getSubject(String type) {
    return MAP.get(type);
  }

  private MaybeSource<JsonObject> responseDataToResult(RxRpcCallback.Result result) {
    // A result with no result1 value completes empty without converting anything.
    return result.getResult1().isPresent() ? dataToJson(result) : Maybe.empty();
  }

  private Maybe<JsonObject> dataToJson(RxRpcCallback.Result result) {
    // Only org.json JSONObject results convert, by printing them and reparsing with Gson; any
    // other result type, or a non-object parse, yields empty.
    if (result.getResult1().get() instanceof JSONObject) {
      JSONObject jsonObject = (JSONObject) result.getResult1().get();
      JsonElement json = new JsonParser().parse(jsonObject.toString());
      if (json.isJsonObject()) {
        return Maybe.just(json.getAsJsonObject());
      } else {
        return Maybe.empty();
      }
    } else {
      return Maybe.empty();
    }
  }

  private JsonObject eventToJson(TempLiveEventData liveEventData) {
    // Gson's getAsJsonObject throws for a payload that is not an object, which fails the live
    // event stream.
    return new JsonParser().parse(liveEventData.jsonResult().toString()).getAsJsonObject();
  }

  private void closeSocketOnBackgroundStage() {
    if (Eko.getLifecycle().isAppInBackground()) {
      // The disconnect is subscribed and forgotten; its errors go to ErrorConsumer.
      Eko
          .app()
          .domain
          .getSocketDisconnect()
          .execute(NetworkDisconnectionReason.APP_MOVED_BACKGROUND)
          .subscribe(new EmptyConsumer(), new ErrorConsumer());
    }
  }

}

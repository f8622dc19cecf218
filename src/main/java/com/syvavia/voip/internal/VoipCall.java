/*
 * Drives call signalling over the client's socket: create, join, leave, reject and heartbeat each
 * build a request, log it, send it as an rpc and turn the reply into a Completable, with the reply
 * observed on the io scheduler. Create and join write the returned callInfo into the call table of
 * VoipDatabase, and create, join, leave and reject then publish a local event for the call id.
 * Media control is left to subclasses, and updateAudioMode and updateVideoMode chain those
 * abstract steps in a fixed order. Errors are logged with the rpc method name and still reach the
 * subscriber.
 */
package com.syvavia.voip.internal;

import androidx.annotation.NonNull;

import com.syvavia.voip.VoipClient;
import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.event.local.LocalEvent;
import com.syvavia.voip.internal.event.local.LocalEventSubject;
import com.syvavia.voip.internal.model.AudioMode;
import com.syvavia.voip.internal.model.VideoMode;
import com.syvavia.voip.internal.socket.request.CreateRequest;
import com.syvavia.voip.internal.socket.request.HeartbeatRequest;
import com.syvavia.voip.internal.socket.request.JoinRequest;
import com.syvavia.voip.internal.socket.request.LeaveRequest;
import com.syvavia.voip.internal.socket.request.RejectRequest;
import com.syvavia.voip.internal.socket.request.VoipRequest;
import com.syvavia.voip.internal.state.BaseCallState;
import com.syvavia.voip.internal.state.CallState;
import com.google.common.base.Objects;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public abstract class VoipCall {

  /**
   * Source of the socket that every rpc in this class is sent over, and of closeSocket.
   */
  final VoipClient voipClient;

  VoipCall(VoipClient voipClient) {
    this.voipClient = voipClient;
  }

  public abstract Completable init();

  public abstract Completable joinChannel(@NonNull String callId);

  public abstract Completable leaveChannel(@NonNull String callId);

  public abstract Completable enableAudio(@NonNull String callId);

  public abstract Completable disableAudio(@NonNull String callId);

  public abstract Completable switchCamera();

  public abstract Completable muteVideo(@NonNull String callId);

  public abstract Completable unMuteVideo(@NonNull String callId);

  public abstract Completable enableSpeaker(boolean on);

  public abstract Completable muteAudio(@NonNull String callId);

  public abstract Completable unMuteAudio(@NonNull String callId);

  public abstract Completable enableVideo(@NonNull String callId);

  public abstract Completable disableVideo(@NonNull String callId);

  public abstract Completable startPreview(@NonNull String callId);

  public abstract Completable stopPreview(@NonNull String callId);

  private void logRequest(@NonNull VoipRequest request) {
    // The whole request is serialized with Gson, so every field it carries appears in the log
    // line.
    Timber.tag("voip_tree").i("rpc:%s params:%s", request.getMethod(), new Gson().toJson(request));
  }

  private void logError(@NonNull String method, String errorMessage) {
    Timber.tag("voip_tree").i("rpc:%s errorMessage:%s", method, errorMessage);
  }

  public Completable create(@NonNull String callId) {
    // The request is built and logged when create is called, not when the Completable is
    // subscribed, so a Completable that is never subscribed still leaves a log line.
    CreateRequest request = CreateRequest.Companion.builder(callId, "none").canEncrypt().build();
    logRequest(request);

    // Only continue while the stored call is still in the CREATING state
    Predicate<JsonObject> expectedStatePredicate = response -> {
      Call call = VoipDatabase.get().getCallDao().getCall(callId);
      // With no stored row for this call, state stays null and the filter drops the reply.
      BaseCallState state = null;
      if (call != null) {
        state = call.getState();
      }
      // Objects.equal treats two nulls as equal and one null as unequal, so a missing state never
      // throws here.
      boolean isCreating = Objects.equal(CallState.CREATING.getState(), state);
      if (!isCreating) {
        Timber.tag("voip_tree").w("call is already started state:%s", state != null ? state.getKey() : "null");
      }
      return isCreating;
    };

    Consumer<JsonObject> onComplete = response -> {
      // A reply without callInfo makes get return null, so this line throws and the Completable
      // errors into doOnError.
      JsonObject jsonObject = response.get("callInfo").getAsJsonObject();
      VoipDatabase.get().getCallDao().insertOrUpdate(jsonObject, CallState.CREATING.getState());
    };

    Action selectUser = () -> {
      String accountId = VoipDatabase.get().getAccountDao().getAccount().getAccountId();
      // Pairs the current account's id with this call id; getAccount is expected to return an
      // account by the time create succeeds.
      VoipDatabase.get().getUserDao().selectUser(accountId, callId);
    };

    // The socket reply is handled on the io scheduler because the filter and callbacks below query
    // and write the Room database. Each step runs only if the previous one passed: when the filter
    // drops the reply, the Completable still completes, but selectUser and the CREATED event are
    // skipped along with the write.
    return voipClient.getVoipSocket()
        .rpc(request.getMethod(), request)
        .observeOn(Schedulers.io())
        .filter(expectedStatePredicate)
        .doOnSuccess(onComplete)
        .doOnSuccess(response -> selectUser.run())
        .doOnSuccess(response -> LocalEventSubject.get().onNext(LocalEvent.CREATED, callId))
        .ignoreElement()
        .doOnError(throwable -> logError(request.getMethod(), throwable.getMessage()));
  }

  public Completable join(@NonNull String callId) {
    JoinRequest request = JoinRequest.Companion.builder(callId, "none").canEncrypt().build();
    logRequest(request);

    Consumer<JsonObject> onComplete = response -> {
      JsonObject jsonObject = response.get("callInfo").getAsJsonObject();
      VoipDatabase.get().getCallDao().insertOrUpdate(jsonObject, CallState.JOINING.getState());
    };

    // Unlike create there is no state filter, so any successful reply overwrites the stored call
    // with the JOINING state. JOINED is sent from doOnComplete, so it fires only after that write
    // succeeds.
    return voipClient.getVoipSocket()
        .rpc(request.getMethod(), request)
        .observeOn(Schedulers.io())
        .doOnSuccess(onComplete)
        .ignoreElement()
        .doOnComplete(() -> LocalEventSubject.get().onNext(LocalEvent.JOINED, callId))
        .doOnError(throwable -> logError(request.getMethod(), throwable.getMessage()));
  }

  public Completable leave(@NonNull String callId, @NonNull String reason) {
    LeaveRequest request = LeaveRequest.Companion.builder(callId, reason).build();
    logRequest(request);

    // The reply body is discarded; LEFT is published only after the rpc succeeds, and the stored
    // call is not touched here.
    return voipClient.getVoipSocket()
        .rpc(request.getMethod(), request)
        .observeOn(Schedulers.io())
        .ignoreElement()
        .doOnComplete(() -> LocalEventSubject.get().onNext(LocalEvent.LEFT, callId))
        .doOnError(throwable -> logError(request.getMethod(), throwable.getMessage()));
  }

  public Completable reject(@NonNull String callId) {
    RejectRequest request = RejectRequest.Companion.builder(callId).build();
    logRequest(request);

    // As with leave, only success matters: REJECTED follows a successful reply, and a failure is
    // logged without an event.
    return voipClient.getVoipSocket()
        .rpc(request.getMethod(), request)
        .observeOn(Schedulers.io())
        .ignoreElement()
        .doOnComplete(() -> LocalEventSubject.get().onNext(LocalEvent.REJECTED, callId))
        .doOnError(throwable -> logError(request.getMethod(), throwable.getMessage()));
  }


  public Completable updateAudioMode(@NonNull String callId, @NonNull AudioMode audioMode) {
    if (audioMode.isEnabled()) {
      // andThen subscribes the mute step only after the enable step completes, so if enabling
      // fails the unmute never runs.
      return enableAudio(callId).andThen(unMuteAudio(callId));
    } else {
      return disableAudio(callId).andThen(muteAudio(callId));
    }
  }

  public Completable updateVideoMode(@NonNull String callId, @NonNull VideoMode videoMode) {
    if (videoMode.isEnabled()) {
      // Order is enable, unmute, then start preview; the disable branch mirrors it in reverse
      // roles, and any failure stops the remaining steps.
      return enableVideo(callId)
          .andThen(unMuteVideo(callId))
          .andThen(startPreview(callId));
    } else {
      return disableVideo(callId)
          .andThen(muteVideo(callId))
          .andThen(stopPreview(callId));
    }
  }

  public Completable heartbeat(@NonNull String callId) {
    HeartbeatRequest request = HeartbeatRequest.Companion.builder(callId).build();
    logRequest(request);

    // Heartbeat neither writes to the database nor publishes a local event; only failures leave a
    // trace, through the error log.
    return voipClient.getVoipSocket()
        .rpc(request.getMethod(), request)
        .observeOn(Schedulers.io())
        .ignoreElement()
        .doOnError(throwable -> logError(request.getMethod(), throwable.getMessage()));
  }

  public void closeSocket() {
    voipClient.getVoipSocket().closeSocket();
  }
}

/*
 * Runs one registered VoIP client at a time: it seeds the local database with the account and
 * device, then wires socket events, user events and local events into their consumers on one
 * worker thread. It also follows the account's current call id and feeds each state change of that
 * call to the matching state consumer. Static methods start or join calls by writing account and
 * call rows, query the server over socket RPC, and expose active-call lists and call status as
 * streams. The app's foreground flag comes from process lifecycle callbacks. registerImpl must run
 * before any static method that goes through getVoipApp, since those methods dereference its
 * result.
 */
package com.syvavia.voip.internal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.syvavia.service.logging.Analyzer;
import com.syvavia.voip.VoipApp;
import com.syvavia.voip.VoipClient;
import com.syvavia.voip.VoipCustomisation;
import com.syvavia.voip.VoipSocket;
import com.syvavia.voip.VoipUser;
import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.db.dao.AccountDao;
import com.syvavia.voip.internal.db.dao.CallDao;
import com.syvavia.voip.internal.db.entity.Account;
import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.db.entity.CallMetadata;
import com.syvavia.voip.internal.db.entity.Device;
import com.syvavia.voip.internal.db.entity.Settings;
import com.syvavia.voip.internal.event.local.LocalEventSubject;
import com.syvavia.voip.internal.event.remote.call.CallEvent;
import com.syvavia.voip.internal.event.remote.call.CallEventData;
import com.syvavia.voip.internal.event.remote.user.UserEventSubject;
import com.syvavia.voip.internal.log.BaseCompletableObserver;
import com.syvavia.voip.internal.model.AudioMode;
import com.syvavia.voip.internal.model.CallType;
import com.syvavia.voip.internal.model.SpeakerMode;
import com.syvavia.voip.internal.model.VideoMode;
import com.syvavia.voip.internal.provider.ContextProvider;
import com.syvavia.voip.internal.service.PhoneStateReceiver;
import com.syvavia.voip.internal.socket.request.GetCallRequest;
import com.syvavia.voip.internal.socket.request.GetSettingsRequest;
import com.syvavia.voip.internal.state.BaseCallState;
import com.syvavia.voip.internal.state.CallState;
import com.syvavia.voip.internal.state.JoiningState;
import com.syvavia.voip.internal.state.OngoingState;
import com.syvavia.voip.internal.state.OutgoingState;
import com.syvavia.voip.internal.state.TerminatingState;
import com.syvavia.voip.internal.util.Client;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

@SuppressWarnings("CheckResult")
public class InternalVoipApp extends VoipApp implements LifecycleObserver {

  /**
   * Backoff multiplier used by DELAY.
   */
  private static final int FACTOR = 2;
  /**
   * Static, so every instance shares it; it starts false until the process lifecycle reports
   * ON_START.
   */
  private static final BehaviorSubject<Boolean> foregroundSubject = BehaviorSubject.createDefault(
      false);
  /**
   * Maps account id to its registered app; registerImpl unregisters all other entries before
   * adding one, so in normal use it holds a single entry.
   */
  private static final Map<String, InternalVoipApp> APP_MAP = Maps.newConcurrentMap();
  /**
   * Latest list of active call ids, starting empty; getActiveCallsImpl and isCallActiveImpl both
   * read it.
   */
  private static final BehaviorSubject<List<String>> ACTIVE_CALLS_SUBJECT = BehaviorSubject.createDefault(
      Lists.newArrayList());
  private static final long FIRST_DELAY = TimeUnit.SECONDS.toMillis(1);
  private static final long MAX_DELAY = TimeUnit.SECONDS.toMillis(10);
  /**
   * Endless backoff delays in milliseconds for getVoipSettings retries: 1000 times 2 to the power
   * of (retry minus 1), capped at MAX_DELAY. Retries 1 to 4 give 1000, 2000, 4000 and 8000; retry
   * 5 would be 16000 and is cut to 10000, as is every later retry.
   */
  private static final Flowable<Long> DELAY = Flowable.range(1, Integer.MAX_VALUE).map(retry -> {
    long delay = Math.round(FIRST_DELAY * Math.pow(FACTOR, retry - 1));
    return Math.min(MAX_DELAY, delay);
  });
  private final VoipClient voipClient;
  /**
   * Holds the long-lived subscriptions made during registration; unbindAll clears it.
   */
  private final CompositeDisposable disposable = new CompositeDisposable();
  private final PhoneStateReceiver phoneStateReceiver = new PhoneStateReceiver();
  /**
   * Holds only the observer for the current call's state, so a change of call id can drop it
   * without touching the other subscriptions.
   */
  private CompositeDisposable stateDisposable = new CompositeDisposable();
  /**
   * Created by bindEvent; unbindAll shuts it down if it exists.
   */
  private ExecutorService eventExecutor;

  private InternalVoipApp(VoipClient voipClient) {
    this.voipClient = voipClient;
  }

  /**
   * Subscribes three event sources and observes all of them on one single-thread scheduler, so no
   * two event consumers ever run at the same time.
   */
  private void bindEvent(VoipClient voipClient) {
    Log.e("voip_tree", "bindEvent");
    eventExecutor = Executors.newSingleThreadExecutor();
    Scheduler scheduler = Schedulers.from(eventExecutor);
    List<Flowable<CallEventData>> flowables = Lists.newArrayList();
    // Builds one socket stream per CallEvent value, tagging each payload with its event and the
    // account id so the consumer knows what arrived.
    for (CallEvent callEvent : CallEvent.values()) {
      flowables.add(
          voipClient.getVoipSocket().event(callEvent.getKey())
              .map(jsonObject -> new CallEventData(callEvent, jsonObject,
                  voipClient.getAccountId())));
    }
    disposable.add(
        Flowable.merge(flowables)
            .observeOn(scheduler)
            .doOnNext(data -> Timber.tag("voip_tree").i("event:%s data:%s", data.getEvent().getKey(), data.getJsonObject().toString()))
            .doOnNext(data -> {
              // The consumer's exception is caught and logged here; if it reached the stream, the
              // whole merged subscription would end and later events would be lost.
              try {
                data.getEvent().getConsumer().accept(data);
              } catch (Exception e) {
                Timber.tag("voip_tree").e(e);
              }
            })
            .subscribe(data -> {
            }, Timber.tag("voip_tree")::e)
    );

    // User events need the same per-item catch, for the same reason as the call events above.
    disposable.add(
        UserEventSubject.flowable()
            .observeOn(scheduler)
            .doOnNext(data -> Timber.tag("voip_tree").i("event:%s", data.getEvent().getKey()))
            .doOnNext(data -> {
              try {
                data.getEvent().getConsumer().accept(data);
              } catch (Exception e) {
                Timber.tag("voip_tree").e(e);
              }
            })
            .subscribe(data -> {
            }, Timber.tag("voip_tree")::e)
    );

    // Local events pass only their call id to the consumer; BUFFER keeps bursts from the subject
    // until the worker thread catches up.
    disposable.add(
        LocalEventSubject.get().toFlowable(BackpressureStrategy.BUFFER)
            .observeOn(scheduler)
            .doOnNext(data -> Timber.tag("voip_tree").i("event:%s callId:%s", data.getEvent(), data.getCallId()))
            .doOnNext(data -> {
              try {
                data.getEvent().getConsumer().accept(data.getCallId());
              } catch (Exception e) {
                Timber.tag("voip_tree").e(e);
              }
            })
            .subscribe(data -> {
            }, Timber.tag("voip_tree")::e)
    );
  }

  /**
   * Whenever the account's call id changes, drops the previous call's state observer and, if the
   * new id is non-null, starts a new one for it.
   */
  private void bindState(Flowable<Account> account) {
    Log.e("voip_tree", "bindState");
    // Keying on String.valueOf means null becomes "null", so a change to or from no call still
    // counts as a change. stateDisposable is cleared before the null filter, so clearing the call
    // id also tears down the old observer.
    disposable.add(
        account.distinctUntilChanged(accountData -> String.valueOf(accountData.getCallId()))
            .doOnNext(__ -> stateDisposable.clear())
            .filter(accountData -> accountData.getCallId() != null)
            .subscribe(accountData -> bindState(accountData.getCallId()), Timber.tag("voip_tree")::e)
    );
  }

  /**
   * Keeps ACTIVE_CALLS_SUBJECT in step with the server: a call-ended event removes one id, and an
   * active event replaces the whole list.
   */
  private void bindActiveCallIds() {
    VoipSocket voipSocket = getVoipApp().voipClient.getVoipSocket();

    disposable.add(
            voipSocket
                    .event("EKO_VOIP.CALL_ENDED")
                    .map(data -> {
                      // A copy of the current list is changed and pushed; subscribers that kept
                      // the earlier list keep it as it was.
                      String callId = data.get("key").getAsString();
                      List<String> activeCallIds = Lists.newArrayList(ACTIVE_CALLS_SUBJECT.getValue());
                      activeCallIds.remove(callId);
                      return activeCallIds;
                    })
                    .doOnNext(ACTIVE_CALLS_SUBJECT::onNext)
                    .subscribeOn(Schedulers.io())
                    .subscribe()
    );

    disposable.add(
            voipSocket
                    .event("EKO_VOIP.ACTIVE")
                    .map(data -> {
                      // The full list is rebuilt from each entry's groupId, so any id the server
                      // no longer reports disappears.
                      List<String> activeCallIds = com.google.common.collect.Lists.newArrayList();
                      JsonArray calls = data.getAsJsonArray("calls");
                      for (int i = 0; i < calls.size(); i++) {
                        activeCallIds.add(calls.get(i).getAsJsonObject().get("groupId").getAsString());
                      }
                      return activeCallIds;
                    })
                    .doOnNext(ACTIVE_CALLS_SUBJECT::onNext)
                    .subscribeOn(Schedulers.io())
                    .subscribe()
    );
  }

  /**
   * Watches one call row and, on each distinct state, reports an analytics bundle, logs it, then
   * runs that state's consumer on a dedicated single thread. The thread is shut down when the
   * subscription ends, for example when stateDisposable is cleared.
   */
  private void bindState(String callId) {
    Log.e("voip_tree", "bindState " + callId);
    CallDao callDao = VoipDatabase.get().getCallDao();
    ExecutorService executor = Executors.newSingleThreadExecutor();
    Scheduler scheduler = Schedulers.from(executor);
    stateDisposable.add(
        callDao.getCallAsFlowable(callId)
            .distinctUntilChanged(Call::getState)
            .observeOn(scheduler)
            .doOnNext(data -> Analyzer.Service.with(ContextProvider.get()).report("voip", callBundle(data)))
            .doOnNext(data -> Timber.tag("voip_tree").i("state:%s", data.getState().getKey()))
            .doOnNext(data -> CallState.fromKey(data.getState().getKey()).getConsumer().accept(data))
            .doFinally(executor::shutdown)
            .subscribe(data -> {
            }, Timber.tag("voip_tree")::e)
    );
  }

  /**
   * Clears the subscriptions; the disposables can still be reused, so a later bind can add to them
   * again.
   */
  private void unbindAll() {
    disposable.clear();
    stateDisposable.clear();
    if (eventExecutor != null) {
      eventExecutor.shutdown();
    }
  }

  @Nullable
  public static VoipUser getVoipUser() {
    InternalVoipApp voipApp = getVoipApp();
    return voipApp != null ? voipApp.voipClient.getVoipUser() : null;
  }

  @Nullable
  public static VoipCustomisation getCustomisation() {
    InternalVoipApp voipApp = getVoipApp();
    return voipApp != null ? voipApp.voipClient.getVoipCustomisation() : null;
  }

  /**
   * Returns the first entry of APP_MAP, or null when nothing is registered.
   */
  @Nullable
  private static InternalVoipApp getVoipApp() {
    Map<String, InternalVoipApp> map = APP_MAP;
    for (String key : map.keySet()) {
      return APP_MAP.get(key);
    }
    return null;
  }

  public void closeSocket() {
    voipClient.getVoipSocket().closeSocket();
  }

  /**
   * Returns the existing app for the same account unchanged; for a new account it first
   * unregisters every other app. The concurrent map lets unregister remove entries while the key
   * set is being iterated.
   */
  public static InternalVoipApp registerImpl(VoipClient voipClient) {
    Map<String, InternalVoipApp> map = APP_MAP;
    InternalVoipApp voipApp = map.get(voipClient.getAccountId());
    if (voipApp != null) {
      return voipApp;
    }
    for (String key : map.keySet()) {
      APP_MAP.get(key).unregister();
    }
    voipApp = new InternalVoipApp(voipClient);
    voipApp.register();
    return voipApp;
  }

  public static boolean isRegisteredImpl(String accountId) {
    Map<String, InternalVoipApp> map = APP_MAP;
    return map.containsKey(accountId);
  }

  /**
   * Builds the analytics snapshot for one state change: call identifiers and state, plus the
   * device's network state, battery level and volume level at that moment.
   */
  private Bundle callBundle(Call call) {
    Bundle bundle = new Bundle();
    bundle.putString("call_id", call.getCallId());
    bundle.putString("call_hostId", call.getHostId());
    bundle.putString("call_network_id", call.getNetworkId());
    bundle.putString("call_state", call.getState().getKey());
    bundle.putString("call_voip_id", call.getVoipId());
    bundle.putString("network_state", Client.INSTANCE.networkState(ContextProvider.get()).name());
    bundle.putInt("battery_level", Client.INSTANCE.batteryLevel(ContextProvider.get()));
    bundle.putInt("volume_level", Client.INSTANCE.volumeLevel(ContextProvider.get()));
    return bundle;
  }

  /**
   * Stores the account and device rows on an IO thread, then binds events, call state, active call
   * ids, settings and the phone-state receiver, and finally runs the static call registration for
   * the client. Any failure in that chain unregisters the app again.
   */
  private void register() {
    VoipDatabase database = VoipDatabase.init(ContextProvider.get());
    Timber.tag("voip_tree").i("register accountId:%s", voipClient.getAccountId());
    Completable.fromAction(() -> {
      Account account = new Account.Builder(voipClient.getAccountId()).build();
      database.getAccountDao().insertOrUpdate(account);
      database.getDeviceDao().insert(new Device.Builder(voipClient.getDeviceId()).build());
    })
        .doOnComplete(() -> {
          bindEvent(voipClient);
          bindState(database.getAccountDao().getAccountAsFlowable());
          bindActiveCallIds();
          getVoipSettings();
          registerPhoneState();
        })
        .concatWith(Completable.fromAction(() -> AgoraCall.register(voipClient)))
        .doOnError(__ -> unregister())
        .subscribeOn(Schedulers.io())
        .subscribe(new BaseCompletableObserver());
    // These run immediately, before the asynchronous setup finishes, so registerImpl can see this
    // app at once.
    APP_MAP.put(voipClient.getAccountId(), this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  /**
   * Undoes register: it stops all streams and the receiver, removes the app from the map so
   * getVoipApp stops returning it, and detaches the lifecycle observer.
   */
  @Override
  public void unregister() {
    Timber.tag("voip_tree").i("unregister accountId:%s", voipClient.getAccountId());
    unbindAll();
    unregisterPhoneState();
    APP_MAP.remove(voipClient.getAccountId());
    ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
  }

  /**
   * Fetches the call limits over RPC and stores them as a Settings row keyed by the account id;
   * errors are logged, then retried with DELAY backoff.
   */
  private void getVoipSettings() {
    GetSettingsRequest getSettingsRequest = GetSettingsRequest.Companion.builder().build();
    Consumer<JsonObject> onSuccess = jsonObject -> {
      Timber.tag("voip_tree").i("settings:%s", jsonObject.toString());
      Settings settings = new Settings();
      settings.setSettingId(voipClient.getAccountId());
      // If the response lacks either field, get returns null and the consumer throws, so that
      // response also goes through the retry path.
      settings.setVoiceCallLimit(jsonObject.get("voiceCallLimit").getAsInt());
      settings.setVideoCallLimit(jsonObject.get("videoCallLimit").getAsInt());
      VoipDatabase.get().getSettingsDao().insert(settings);
    };

    // retryWhen pairs the n-th error with the n-th DELAY value and resubscribes once that timer
    // fires: for example, a third failure waits 4000 ms.
    disposable.add(
        voipClient.getVoipSocket().rpc(getSettingsRequest.getMethod(), getSettingsRequest)
            .observeOn(Schedulers.io())
            .doOnSuccess(onSuccess)
            .ignoreElement()
            .doOnError(throwable -> Timber.tag("voip_tree").e(throwable))
            .retryWhen(throwableFlowable ->
                throwableFlowable
                    .zipWith(DELAY, (throwable, delay) -> delay)
                    .flatMap(delay -> Flowable
                        .timer(delay, TimeUnit.MILLISECONDS, Schedulers.computation()))
            )
            .subscribeOn(Schedulers.io())
            .subscribe()
    );
  }

  /**
   * Listens for phone call state broadcasts through phoneStateReceiver until unregisterPhoneState
   * runs.
   */
  private void registerPhoneState() {
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("android.intent.action.PHONE_STATE");
    ContextProvider.get().registerReceiver(phoneStateReceiver, intentFilter);
  }

  /**
   * Android throws IllegalArgumentException for a receiver that was never registered, which
   * happens when unregister runs before setup reached registerPhoneState.
   */
  private void unregisterPhoneState() {
    try {
      ContextProvider.get().unregisterReceiver(phoneStateReceiver);
    } catch (IllegalArgumentException e) {
      Timber.tag("voip_tree").e(e);
    }
  }

  /**
   * Permissions are checked before isBusy, so the telephony call state is read only once
   * READ_PHONE_STATE is granted. Without the permissions, nothing is written and only an error is
   * logged.
   */
  private static void callImpl(String callId, boolean isHost, boolean isDirect, boolean isVideoOn,
      BaseCallState callState) {
    // With permissions granted, a cellular call in progress stops the VoIP call.
    if (hasAllPermissions() && isBusy()) {
      busyError();
    } else if (hasAllPermissions()) {
      Timber.tag("voip_tree").i("call callId:%s", callId);
      Completable.fromAction(() -> {
        VoipDatabase database = VoipDatabase.get();
        AccountDao accountDao = database.getAccountDao();
        Account account = accountDao.getAccount();
        // Only one call at a time: if the account already has a call id, the request is logged and
        // no rows are written.
        if (account.getCallId() != null) {
          Timber.tag("voip_tree").i("cannot make another call while having an active call");
          Call call = database.getCallDao().getCall(account.getCallId());
          if (call != null) {
            Log.e("voip_tree", String.format("%s %s %s", call.getCallId(), call.getVoipId(), call.getState()));
          } else {
            Log.e("voip_tree", "call obj is null");
          }
        } else {
          // Setting the account's call id is the change that bindState(Flowable) watches for to
          // start observing this call's state.
          accountDao.updateCallId(callId);
          accountDao.updateAudioMode(AudioMode.DEFAULT);
          accountDao.updateVideoMode(isVideoOn ? VideoMode.ON : VideoMode.OFF);
          // The speaker follows the video choice: a video call starts on speaker, an audio-only
          // call starts with it off.
          accountDao.updateSpeakerMode(isVideoOn ? SpeakerMode.ON : SpeakerMode.OFF);
          String hostId = accountDao.getAccount().getAccountId();
          // The host id is the account's own id only for a call this user starts; a join stores
          // null.
          database.getCallDao().insert(new Call.Builder(callId,
              isHost ? hostId : null,
              isDirect ? CallType.DIRECT : CallType.GROUP,
              callState)
              .build());
          CallMetadata callMetadata = new CallMetadata();
          callMetadata.setCallId(callId);
          database.getCallMetadataDao().insert(callMetadata);
        }
      })
          .subscribeOn(Schedulers.io())
          .subscribe(new BaseCompletableObserver());
    } else {
      permissionError();
    }
  }

  /**
   * Starts a call as host in the CREATING state.
   */
  public static void callImpl(String callId, boolean isDirect, boolean isVideoOn) {
    callImpl(callId, true, isDirect, isVideoOn, CallState.CREATING.getState());
  }

  /**
   * Joins an existing call as a non-host, starting from the state that joins the channel first.
   */
  public static void joinImpl(String callId, boolean isDirect, boolean isVideoOn) {
    callImpl(callId, false, isDirect, isVideoOn,
        CallState.JOINING_CHANNEL_THEN_JOINING.getState());
  }

  /**
   * Asks the server for the call and returns true if userId is among its active participants; an
   * empty RPC result gives false.
   */
  public static Single<Boolean> isOnCallImpl(String callId, String userId) {
    GetCallRequest getCallRequest = GetCallRequest.Companion.builder(callId).build();
    return getVoipApp().voipClient.getVoipSocket().rpc(getCallRequest.getMethod(), getCallRequest)
        .map(jsonObject -> {
          JsonArray jsonArray = jsonObject.getAsJsonArray("activeParticipants");
          for (int i = 0; i < jsonArray.size(); i++) {
            if (Objects.equal(userId,
                jsonArray.get(i).getAsJsonObject().get("userId").getAsString())) {
              return true;
            }
          }
          return false;
        })
        .toSingle(false)
        .doOnError(throwable -> Timber.tag("voip_tree").e(throwable));
  }

  /**
   * Replays the latest list to each subscriber and skips consecutive equal lists.
   */
  public static Flowable<List<String>> getActiveCallsImpl() {
    return ACTIVE_CALLS_SUBJECT.toFlowable(BackpressureStrategy.BUFFER)
        .distinctUntilChanged()
        .doOnError(throwable -> Timber.tag("voip_tree").e(throwable));
  }

  /**
   * Emits whether callId is active, confirming with the server each time it enters the list.
   * switchMap drops an in-flight RPC when the membership flips.
   */
  @SuppressLint("CheckResult")
  public static Flowable<Boolean> isCallActiveImpl(String callId) {
    return ACTIVE_CALLS_SUBJECT.toFlowable(BackpressureStrategy.BUFFER)
            .map(activeCalls -> {
              return activeCalls.contains(callId);
            })
            .distinctUntilChanged()
            .switchMap(isCallStillActive -> {
              if (isCallStillActive) {
                GetCallRequest getCallRequest = GetCallRequest.Companion.builder(callId).build();
                return getVoipApp().voipClient.getVoipSocket().rpc(getCallRequest.getMethod(), getCallRequest)
                    .map(jsonObject -> true)
                    .switchIfEmpty(Single.just(false)
                            .doOnSuccess(__ -> {
                              // The server returned nothing for the call, so it is removed from
                              // the shared list; that new list re-enters this chain and maps to
                              // false.
                              List<String> activeCalls = Lists.newArrayList(ACTIVE_CALLS_SUBJECT.getValue());
                              activeCalls.remove(callId);
                              ACTIVE_CALLS_SUBJECT.onNext(activeCalls);
                            })
                    )
                        .toFlowable();
              } else {
                return Flowable.just(false);
              }
            })
            .distinctUntilChanged()
            .doOnError(throwable -> Timber.tag("voip_tree").e(throwable));
  }

  /**
   * True only while a call row exists, it has the same id, and its state is joining, ongoing or
   * outgoing.
   */
  public static Flowable<Boolean> hasOngoingCallImpl(String callId) {
    CallDao callDao = VoipDatabase.get().getCallDao();
    return callDao.hasActiveCallFlowable()
        .switchMap(hasActiveCall -> {
          if (hasActiveCall) {
            return callDao.getCallAsFlowable().map(call -> {
              boolean isSameCall = Objects.equal(call.getCallId(), callId);
              boolean isActiveCall =
                  call.getState() instanceof JoiningState
                      || call.getState() instanceof OngoingState
                      || call.getState() instanceof OutgoingState;
              return isActiveCall && isSameCall;
            });
          } else {
            return Flowable.just(false);
          }
        })
        .distinctUntilChanged()
        .doOnError(throwable -> Timber.tag("voip_tree").e(throwable));
  }

  /**
   * True while a call row exists whose state is not a terminating one.
   */
  public static Flowable<Boolean> hasActiveCallImpl() {
    CallDao callDao = VoipDatabase.get().getCallDao();
    return callDao.hasActiveCallFlowable()
        .switchMap(hasActiveCall -> {
          if (hasActiveCall) {
            return callDao.getCallAsFlowable()
                .map(call -> !(call.getState() instanceof TerminatingState));
          } else {
            return Flowable.just(false);
          }
        })
        .distinctUntilChanged()
        .doOnError(throwable -> Timber.tag("voip_tree").e(throwable));
  }

  /**
   * Returns the active participants' user ids in the order the server lists them.
   */
  public static Maybe<List<String>> getActiveParticipantsImpl(String callId) {
    GetCallRequest getCallRequest = GetCallRequest.Companion.builder(callId).build();
    return getVoipApp().voipClient.getVoipSocket().rpc(getCallRequest.getMethod(), getCallRequest)
        .map(jsonObject -> {
          JsonArray jsonArray = jsonObject.getAsJsonArray("activeParticipants");
          List<String> activeParticipantIds = Lists.newArrayList();
          for (int i = 0; i < jsonArray.size(); i++) {
            String participantId = jsonArray.get(i).getAsJsonObject().get("userId").getAsString();
            activeParticipantIds.add(participantId);
          }
          return activeParticipantIds;
        });
  }

  /**
   * True when the phone reports any state other than idle, such as ringing or off-hook.
   */
  private static boolean isBusy() {
    TelephonyManager telephonyManager =
        (TelephonyManager) ContextProvider.get()
            .getSystemService(Context.TELEPHONY_SERVICE);
    return telephonyManager.getCallState()
        != TelephonyManager.CALL_STATE_IDLE;
  }

  /**
   * All three of camera, microphone and phone-state permission must be granted; callImpl refuses
   * otherwise.
   */
  private static boolean hasAllPermissions() {
    return ContextCompat.checkSelfPermission(ContextProvider.get(), Manifest.permission.CAMERA)
        == PackageManager.PERMISSION_GRANTED &&
        ContextCompat
            .checkSelfPermission(ContextProvider.get(), Manifest.permission.RECORD_AUDIO)
            == PackageManager.PERMISSION_GRANTED &&
        ContextCompat
            .checkSelfPermission(ContextProvider.get(), Manifest.permission.READ_PHONE_STATE)
            == PackageManager.PERMISSION_GRANTED;
  }

  private static void busyError() {
    Timber.tag("voip_tree").e(new Exception("phone call is busy"));
  }

  private static void permissionError() {
    Timber.tag("voip_tree").e(new Exception(
        String.format(
            "%s %s and %s are required",
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE)
    ));
  }

  /**
   * Called by ProcessLifecycleOwner once this app is added as an observer in register.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onAppEntersForeground() {
    foregroundSubject.onNext(true);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onAppEntersBackground() {
    foregroundSubject.onNext(false);
  }

  /**
   * Reads the shared flag synchronously; it is false until the process reports ON_START.
   */
  public static boolean isTheAppOnForeground() {
    return foregroundSubject.getValue();
  }
}

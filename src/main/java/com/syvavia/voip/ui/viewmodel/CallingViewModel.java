/*
 * Backs the call screen with Rx streams keyed by the account's current call id: a running
 * duration, paged event and participant lists, the selected participant, a video limit flag, and
 * signals that the call ended or the callee is busy. Each toggle applies its change through
 * AgoraCall first and only then writes the new mode to the account, so the mode streams show what
 * the engine accepted. Paged lists are rebuilt whenever their data source is invalidated.
 */
package com.syvavia.voip.ui.viewmodel;

import androidx.paging.DataSource;
import androidx.paging.PagedList;

import com.syvavia.voip.internal.AgoraCall;
import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.db.dao.AccountDao;
import com.syvavia.voip.internal.db.entity.Account;
import com.syvavia.voip.internal.db.entity.CallLog;
import com.syvavia.voip.internal.db.entity.User;
import com.syvavia.voip.internal.event.local.LocalEvent;
import com.syvavia.voip.internal.event.local.LocalEventSubject;
import com.syvavia.voip.internal.model.AudioMode;
import com.syvavia.voip.internal.model.CallType;
import com.syvavia.voip.internal.model.CameraMode;
import com.syvavia.voip.internal.model.SpeakerMode;
import com.syvavia.voip.internal.model.VideoMode;
import com.syvavia.voip.internal.state.TerminatingState;
import com.google.common.base.Objects;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

/**
 * The call screen: the call and its participants, the local microphone, camera and speaker, and
 * how the call ends.
 */
public class CallingViewModel extends CallViewModel {

  /**
   * Items loaded per page of each paged list.
   */
  private static final int PAGE_SIZE = 20;
  /**
   * A single fetch thread shared by every paged list of every instance, so page loads run one at a
   * time.
   */
  private static final Executor FETCH_EXECUTOR = Executors.newSingleThreadExecutor();

  /**
   * Unlike account(), this keeps emitting on every change to the account row.
   */
  private Flowable<Account> accountFlowable() {
    return VoipDatabase.get().getAccountDao().getAccountAsFlowable().subscribeOn(Schedulers.io());
  }

  /**
   * Milliseconds since the first other participant joined, every second; 0 until then.
   */
  public Flowable<Long> callDuration() {
    // switchMap drops the ticker of the previous call row on each change, so a start time set
    // later replaces the zero with a running count.
    return callId().switchMap(callId -> VoipDatabase.get().getCallDao().getCallAsFlowable(callId))
        .switchMap(call -> {
          DateTime startTime = call.getStartTime();
          if (startTime == null) {
            return Flowable.just(0L);
          }
          // The first value comes at once, then one per second; a start 5250 ms ago gives 5250.
          return Flowable.interval(0, 1, TimeUnit.SECONDS)
              .map(__ -> DateTime.now().getMillis() - startTime.getMillis());
        })
        .subscribeOn(Schedulers.io());
  }

  public Flowable<PagedList<CallLog>> eventList() {
    // With no call, callId completes empty and so does the list stream.
    return callId().switchMap(callId ->
        pagedList(VoipDatabase.get().getCallLogDao().getCallLogFactory(callId)));
  }

  public Flowable<PagedList<User>> userList() {
    return callId().switchMap(callId ->
        pagedList(VoipDatabase.get().getUserDao().getUserFactory(callId)));
  }

  public Flowable<List<User>> selectedUser() {
    return callId().switchMap(callId ->
        VoipDatabase.get().getUserDao().getSelectedUserAsFlowable(callId))
        .subscribeOn(Schedulers.io());
  }

  /**
   * Whether the call has more members than a video call may have; a direct call never has.
   */
  public Flowable<Boolean> videoLimitExceeded() {
    // combineLatest waits for a named call and the settings, then re-evaluates on either change; a
    // group call with 9 members and a limit of 8 gives true, and 8 members gives false.
    return Flowable.combineLatest(
        callInfo(),
        VoipDatabase.get().getSettingsDao().getSettingsAsFlowable().subscribeOn(Schedulers.io()),
        (call, settings) -> Objects.equal(CallType.GROUP, call.getType())
            && call.getMetadata() != null
            && call.getMetadata().getMemberCount() > settings.getVideoCallLimit())
        .distinctUntilChanged();
  }

  /**
   * Completes once the call is being torn down or is gone.
   */
  public Completable callEnded() {
    Completable terminating = callId().switchMap(callId ->
        VoipDatabase.get().getCallDao().getCallAsFlowable(callId))
        .filter(call -> call.getState() instanceof TerminatingState)
        .firstElement()
        .ignoreElement()
        .subscribeOn(Schedulers.io());
    // Whichever completes first wins; with no call at subscription, callId is empty and
    // terminating completes at once.
    return Completable.ambArray(terminating, callCleared());
  }

  /**
   * Completes when the called user turns out to be busy in another call.
   */
  public Completable callError() {
    // Any REMOTE_USER_BUSY event counts, whatever call id it carries.
    return LocalEventSubject.get().toFlowable(BackpressureStrategy.BUFFER)
        .filter(data -> data.getEvent() == LocalEvent.REMOTE_USER_BUSY)
        .firstElement()
        .ignoreElement();
  }

  public void endCall() {
    // Raised for the account's current call; with no call nothing is raised.
    raise(LocalEvent.END_CALL);
  }

  public Flowable<AudioMode> audioMode() {
    // distinctUntilChanged keeps account updates to other fields from re-emitting the same mode.
    return accountFlowable().map(Account::getAudioMode).distinctUntilChanged();
  }

  public Flowable<VideoMode> videoMode() {
    return accountFlowable().map(Account::getVideoMode).distinctUntilChanged();
  }

  public Flowable<CameraMode> cameraMode() {
    return accountFlowable().map(Account::getCameraMode).distinctUntilChanged();
  }

  public Flowable<SpeakerMode> speakerMode() {
    return accountFlowable().map(Account::getSpeakerMode).distinctUntilChanged();
  }

  public Completable toggleAudio() {
    return account().flatMapCompletable(account -> {
      // Flips from the stored mode: enabled becomes OFF, anything else ON.
      AudioMode audioMode = account.getAudioMode().isEnabled() ? AudioMode.OFF : AudioMode.ON;
      // The account is written only after AgoraCall completes; if the update fails, the stored
      // mode stays and the error reaches the subscriber.
      return AgoraCall.get().updateAudioMode(account.getCallId(), audioMode)
          .andThen(Completable.fromAction(() -> accountDao().updateAudioMode(audioMode)));
    });
  }

  public Completable toggleVideo() {
    return account().flatMapCompletable(account -> {
      VideoMode videoMode = account.getVideoMode().isEnabled() ? VideoMode.OFF : VideoMode.ON;
      return AgoraCall.get().updateVideoMode(account.getCallId(), videoMode)
          .andThen(Completable.fromAction(() -> accountDao().updateVideoMode(videoMode)));
    });
  }

  public Completable toggleSpeaker() {
    return account().flatMapCompletable(account -> {
      SpeakerMode speakerMode = account.getSpeakerMode().isEnabled() ? SpeakerMode.OFF : SpeakerMode.ON;
      return AgoraCall.get().enableSpeaker(speakerMode.isEnabled())
          .andThen(Completable.fromAction(() -> accountDao().updateSpeakerMode(speakerMode)));
    });
  }

  public Completable toggleCamera() {
    // The camera is switched first; the stored mode is then set to the toggle of the value read
    // before the switch.
    return account().flatMapCompletable(account -> AgoraCall.get().switchCamera()
        .andThen(Completable.fromAction(() -> accountDao().updateCameraMode(account.getCameraMode().toggle()))));
  }

  public Completable selectUser(String userId) {
    // With no call, callId is empty and this completes without selecting anything.
    return callId().flatMapCompletable(callId ->
        Completable.fromAction(() -> VoipDatabase.get().getUserDao().selectUser(userId, callId)));
  }

  public Completable deselectUser() {
    return callId().flatMapCompletable(callId ->
        Completable.fromAction(() -> VoipDatabase.get().getUserDao().deselectUser(callId)));
  }

  /**
   * The camera runs only while the screen is shown; the account's video mode is left as it is.
   */
  public Completable resumeVideo() {
    // Only a call with video enabled is touched; otherwise this and pauseVideo complete at once.
    return account().flatMapCompletable(account -> account.getVideoMode().isEnabled()
        ? AgoraCall.get().updateVideoMode(account.getCallId(), VideoMode.ON)
        : Completable.complete());
  }

  public Completable pauseVideo() {
    return account().flatMapCompletable(account -> account.getVideoMode().isEnabled()
        ? AgoraCall.get().updateVideoMode(account.getCallId(), VideoMode.OFF)
        : Completable.complete());
  }

  private AccountDao accountDao() {
    return VoipDatabase.get().getAccountDao();
  }

  /**
   * A new page list each time the data behind it changes, as the adapters expect. A list is built
   * off its fetch thread: building waits for the first page, which loads on that thread.
   */
  private <T> Flowable<PagedList<T>> pagedList(DataSource.Factory<Integer, T> factory) {
    // Each emission is a fresh PagedList over a fresh DataSource; LATEST keeps only the newest
    // list if the subscriber lags.
    return Flowable.<PagedList<T>>create(emitter -> {
      // Arrays serve as mutable holders: onInvalidated calls load before load is assigned, and
      // cancelling needs the latest source.
      Runnable[] load = new Runnable[1];
      DataSource<Integer, T>[] current = new DataSource[1];
      // Reloads on the io scheduler rather than on the thread that invalidated the source.
      DataSource.InvalidatedCallback onInvalidated = () -> Schedulers.io().scheduleDirect(load[0]);
      load[0] = () -> {
        // Once the subscriber is gone, an invalidation builds and emits nothing.
        if (emitter.isCancelled()) {
          return;
        }
        DataSource<Integer, T> dataSource = factory.create();
        // Every new source gets the callback, since an invalidated DataSource stays invalid and is
        // replaced, not reused.
        dataSource.addInvalidatedCallback(onInvalidated);
        current[0] = dataSource;
        // Updates to the list's observers are posted to the main thread.
        emitter.onNext(new PagedList.Builder<>(dataSource, PAGE_SIZE)
            .setFetchExecutor(FETCH_EXECUTOR)
            .setNotifyExecutor(command -> AndroidSchedulers.mainThread().scheduleDirect(command))
            .build());
      };
      emitter.setCancellable(() -> {
        // Null when cancelled before the first load ran.
        if (current[0] != null) {
          current[0].removeInvalidatedCallback(onInvalidated);
        }
      });
      // The first load runs through the same Runnable that invalidations reschedule.
      Schedulers.io().scheduleDirect(load[0]);
    }, BackpressureStrategy.LATEST);
  }
}

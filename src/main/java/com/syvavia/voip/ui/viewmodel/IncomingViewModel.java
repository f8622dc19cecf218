package com.syvavia.voip.ui.viewmodel;

import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.event.local.LocalEvent;
import com.syvavia.voip.internal.state.IncomingState;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * The ringing screen: answer or decline the call; it is over for this screen once the call stops
 * ringing, whether answered, declined or given up by the caller.
 */
public class IncomingViewModel extends CallViewModel {

  public void acceptCall() {
    raise(LocalEvent.ACCEPT_CALL);
  }

  public void rejectCall() {
    raise(LocalEvent.REJECT_CALL);
  }

  public Completable callEnded() {
    Completable ringingStopped = callId().switchMap(callId ->
        VoipDatabase.get().getCallDao().getCallAsFlowable(callId))
        .filter(call -> !(call.getState() instanceof IncomingState))
        .firstElement()
        .ignoreElement()
        .subscribeOn(Schedulers.io());
    return Completable.ambArray(ringingStopped, callCleared());
  }
}

package com.syvavia.voip.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.db.entity.Account;
import com.syvavia.voip.internal.db.entity.CallWithMetadata;
import com.syvavia.voip.internal.event.local.LocalEvent;
import com.syvavia.voip.internal.event.local.LocalEventSubject;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * What both call screens read: the call of the signed-in account, and the local events they
 * raise for it.
 */
abstract class CallViewModel extends ViewModel {

  public Single<Account> account() {
    return VoipDatabase.get().getAccountDao().getAccountAsSingle().subscribeOn(Schedulers.io());
  }

  /**
   * The account's current call; completes without a value when there is none.
   */
  Flowable<String> callId() {
    return account().filter(account -> account.getCallId() != null)
        .map(Account::getCallId)
        .toFlowable();
  }

  /**
   * The account's call once its metadata names it: a call placed or joined here is stored at once
   * with empty metadata, and the server's reply brings its name.
   */
  public Flowable<CallWithMetadata> callInfo() {
    return callId().switchMap(callId ->
        VoipDatabase.get().getCallDao().getCallWithMetadataAsFlowable(callId))
        .filter(call -> call.getMetadata() != null && call.getMetadata().getDisplayName() != null)
        .subscribeOn(Schedulers.io());
  }

  /**
   * Completes once the account has no call any more.
   */
  Completable callCleared() {
    return VoipDatabase.get().getAccountDao().getAccountAsFlowable()
        .filter(account -> account.getCallId() == null)
        .firstElement()
        .ignoreElement()
        .subscribeOn(Schedulers.io());
  }

  void raise(LocalEvent event) {
    callId().subscribe(callId -> LocalEventSubject.get().onNext(event, callId),
        throwable -> { });
  }
}

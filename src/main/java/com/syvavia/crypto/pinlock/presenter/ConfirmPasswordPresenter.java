/*
 * Presenter for the password confirmation screen. It passes setup and forgot clicks straight to
 * the view. It sends the typed password as a VERIFY request on an IO thread and delivers the reply
 * on the main thread. A successful reply opens PIN creation, and any error calls the view's
 * onError.
 */
package com.syvavia.crypto.pinlock.presenter;

import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.RequestAction;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.core.service.rxsocket.RxRpcCallback;
import com.syvavia.crypto.pinlock.views.ConfirmPasswordView;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConfirmPasswordPresenter extends BasePresenter<ConfirmPasswordView, ActivityEvent> {

  public ConfirmPasswordPresenter(ConfirmPasswordView view,
      LifecycleProvider<ActivityEvent> lifecycleProvider) {
    super(view, lifecycleProvider);
  }

  public void init() {
    getView().setupViews();
  }

  public void onClickForgot() {
    getView().openForgotPassword();
  }

  public void onClickConfirm(String password) {
    // untilLifecycleEnd ties the request to the lifecycle provider, so its result is bound to this
    // screen's lifetime.
    RxEkoStream.INSTANCE.send(RequestAction.VERIFY, password)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
        .subscribe(new BaseSingleObserver<RxRpcCallback.Result>() {
          @Override public void onSuccess(RxRpcCallback.Result result) {
            // The base observer's handling runs first, then navigation to PIN creation.
            super.onSuccess(result);
            getView().openCreatePin();
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
            getView().onError();
          }
        });
  }
}

/*
 * SingleObserver whose three callbacks all do nothing, so a subclass overrides only the events it
 * cares about and silently ignores the rest.
 */
package com.syvavia.voip.internal.log;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class BaseSingleObserver<T> implements SingleObserver<T> {
  @Override
  public void onSubscribe(Disposable disposable) {
  }

  @Override
  public void onSuccess(T t) {
  }

  @Override
  public void onError(Throwable throwable) {
  }
}

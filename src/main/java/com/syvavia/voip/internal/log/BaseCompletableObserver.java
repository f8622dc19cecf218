package com.syvavia.voip.internal.log;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

/**
 * Subscribe and completion are ignored; an error is only logged under the voip tag.
 */
public class BaseCompletableObserver implements CompletableObserver {
  @Override
  public void onSubscribe(Disposable disposable) {
  }

  @Override
  public void onComplete() {
  }

  @Override
  public void onError(Throwable throwable) {
    Timber.tag("voip_tree").e(throwable);
  }
}

package com.syvavia.voip.internal.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import com.syvavia.voip.R;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Which arrangement the call screen's controls take: shown, or hidden out of the picture's way.
 * Each toggle switches between the two.
 */
public class ConstrainLayoutViewModel extends ViewModel {

  private final BehaviorSubject<Boolean> controlsShown = BehaviorSubject.createDefault(true);

  public Flowable<Integer> layout() {
    return controlsShown.toFlowable(BackpressureStrategy.LATEST)
        .map(shown -> shown ? R.layout.view_calling_content : R.layout.view_calling_content_hidden);
  }

  public void toggle() {
    controlsShown.onNext(!controlsShown.getValue());
  }
}

package com.syvavia.eko.Activities;

import androidx.lifecycle.Observer;

import com.syvavia.network.s.RxSocketDataObserver;

import org.json.JSONObject;

/**
 * Hands the first processed socket message (RxSocketFirstMessageProcessedLiveData) on to its
 * observer; the null that a sign-out posts to reset it is no message and is not handed on.
 */
public class SocketDataReceivedController implements Observer<JSONObject> {
  private final RxSocketDataObserver observer;

  public SocketDataReceivedController(RxSocketDataObserver observer) {
    this.observer = observer;
  }

  @Override
  public void onChanged(JSONObject jsonObject) {
    if (jsonObject != null) {
      observer.onSocketEntryDataProcessed(jsonObject);
    }
  }
}

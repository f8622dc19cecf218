package com.syvavia.eko.Activities;

import androidx.lifecycle.Observer;

import com.syvavia.network.s.RxSocketDataObserver;

import org.json.JSONObject;

/**
 * Hands the first processed socket message (RxSocketFirstMessageProcessedLiveData) on to its
 * observer.
 */
public class SocketDataReceivedController implements Observer<JSONObject> {
  private final RxSocketDataObserver observer;

  public SocketDataReceivedController(RxSocketDataObserver observer) {
    this.observer = observer;
  }

  @Override
  public void onChanged(JSONObject jsonObject) {
    observer.onSocketEntryDataProcessed(jsonObject);
  }
}

/*
 * Socket contract: rpc sends a VoipRequest to a path for at most one JSON reply, and event streams
 * named JSON events.
 */
package com.syvavia.voip;

import com.syvavia.voip.internal.socket.request.VoipRequest;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

public interface VoipSocket {

  void closeSocket();

  Maybe<JsonObject> rpc(
      String path,
      VoipRequest request
  );

  Flowable<JsonObject> event(String eventName);
}

/*
 * Implements the stream function interface by forwarding every call elsewhere: rpc goes straight
 * to the shared socket, and the four stream-session operations each build a new use-case object
 * and hand it their arguments. Nothing is kept between calls, so any instance behaves like any
 * other.
 */
package com.syvavia.ekosdk;

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest;
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse;
import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData;
import com.elvivik.socialcloud.sdk.streamapi.StreamFunctionInterface;
import com.syvavia.ekosdk.internal.api.EkoSocket;
import com.syvavia.ekosdk.internal.usecase.stream.CreateStreamSessionUseCase;
import com.syvavia.ekosdk.internal.usecase.stream.GetStreamDataUseCase;
import com.syvavia.ekosdk.internal.usecase.stream.SyncPendingSessionUseCase;
import com.syvavia.ekosdk.internal.usecase.stream.UpdateStreamSessionUseCase;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.joda.time.DateTime;

public class StreamFunction implements StreamFunctionInterface {

  @Override
  public Single<SocketResponse> rpc(SocketRequest request) {
    // Delegates to the static socket's rpc, which waits for a real authenticated socket before
    // anything is emitted.
    return EkoSocket.rpc(request);
  }

  @Override
  public Single<String> createStreamSession(String streamId, String title,
      DateTime startedAt, String resolution) {
    return new CreateStreamSessionUseCase().execute(streamId, title, startedAt, resolution);
  }

  @Override
  public Completable updateStreamSession(String sessionId, Long duration,
      DateTime endedAt) {
    return new UpdateStreamSessionUseCase().execute(sessionId, duration, endedAt);
  }

  @Override
  public void syncPendingSession() {
    // This method is void, so whatever the sync use case does cannot be observed through this
    // call.
    new SyncPendingSessionUseCase().execute();
  }

  @Override
  public Single<PartialStreamData> getStreamData(String streamId) {
    return new GetStreamDataUseCase().execute(streamId);
  }
}

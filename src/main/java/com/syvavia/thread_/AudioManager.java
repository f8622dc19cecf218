/*
 * Requests the audio URL for a message id over the shared stream, takes the "url" field of the
 * resulting JSON object and does the work on the IO scheduler.
 */
package com.syvavia.thread_;

import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.MessageRequestAction;
import com.syvavia.common.model.ModelFilters;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class AudioManager {

  public Single<String> getUrl(String mid) {
    return RxEkoStream.INSTANCE.send(MessageRequestAction.GET_AUDIO_URL, mid)
        .map(ModelFilters.RX2_RESULT_1_TO_JSONOBJECT)
        .map(jsonObject -> jsonObject.optString("url"))
        .subscribeOn(Schedulers.io());
  }
}

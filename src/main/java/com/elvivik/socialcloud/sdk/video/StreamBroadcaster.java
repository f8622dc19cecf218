/*
 * Declares the operations of a live stream broadcaster: configuring, previewing, publishing to a
 * URL, pausing and resuming, audio and camera control, and a Flowable of broadcaster states to
 * observe.
 */
package com.elvivik.socialcloud.sdk.video;

import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState;

import io.reactivex.Flowable;

public interface StreamBroadcaster{
    void updateConfiguration(AmityStreamBroadcasterConfiguration amityStreamBroadcasterConfiguration);
    void startPreview();
    void startPublish(String publishUrl);
    void startPublishNewStream(String publishUrl, String serverUrl);
    void stopPublish();
    void startAudio();
    void stopAudio();
    void pausePublish();
    void resumePublish();
    void switchCamera();
    Flowable<AmityStreamBroadcasterState> getStateFlowable();
}

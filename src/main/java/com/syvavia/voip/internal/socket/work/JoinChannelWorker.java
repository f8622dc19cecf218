/*
 * Sets up media and joins the call's channel in one chain. After init, audio is either enabled and
 * unmuted or disabled and muted. Video is either enabled, unmuted and previewed with the speaker
 * on, or the reverse with the speaker off. The channel is joined last, and the flags come from
 * input data, falling back to the AudioMode and VideoMode defaults.
 */
package com.syvavia.voip.internal.socket.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syvavia.voip.internal.VoipCall;
import com.syvavia.voip.internal.model.AudioMode;
import com.syvavia.voip.internal.model.VideoMode;

import io.reactivex.Completable;

public class JoinChannelWorker extends OneTimeWorker {

    public static final String AUDIO_MODE = "audio_mode";
    public static final String VIDEO_MODE = "video_mode";

    public JoinChannelWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    boolean doWork(VoipCall voipCall, String callId) {
        boolean audioMode = getInputData().getBoolean(AUDIO_MODE, AudioMode.DEFAULT.isEnabled());
        boolean videoMode = getInputData().getBoolean(VIDEO_MODE, VideoMode.DEFAULT.isEnabled());

        // Each andThen step subscribes only after the previous one completes, so a failing step
        // skips the rest and the channel is never joined.
        Completable join = voipCall.init();
        join = audioMode ?
                join
                        .andThen(voipCall.enableAudio(callId))
                        .andThen(voipCall.unMuteAudio(callId)) :
                join
                        .andThen(voipCall.disableAudio(callId))
                        .andThen(voipCall.muteAudio(callId));
        // The speaker setting follows the video flag, not the audio flag: video calls turn it on
        // and audio-only calls turn it off.
        join = videoMode ?
                join
                        .andThen(voipCall.enableVideo(callId))
                        .andThen(voipCall.unMuteVideo(callId))
                        .andThen(voipCall.startPreview(callId))
                        .andThen(voipCall.enableSpeaker(true)) :
                join
                        .andThen(voipCall.disableVideo(callId))
                        .andThen(voipCall.muteVideo(callId))
                        .andThen(voipCall.stopPreview(callId))
                        .andThen(voipCall.enableSpeaker(false));
        // Returns false if the whole chain has not finished within 10 seconds; an error is thrown
        // and ignored by OneTimeWorker.
        return join
                .andThen(voipCall.joinChannel(callId))
                .blockingAwait(TIMEOUT, TIME_UNIT);
    }

}

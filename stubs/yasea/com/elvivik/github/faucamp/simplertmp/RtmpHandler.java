/*
 * Stand-in for the yasea RTMP publisher (net.ossrs.yasea, with its SimpleRTMP client) in the fork
 * that the SDK's live broadcasting is built on (its classes take the SDK's own types); no
 * registry serves it. A camera and an RTMP video/audio encoder are a device and an engine, not
 * rebuilt: the preview shows no frames, and a publish attempt reports through the RTMP handler that
 * no stream can be sent. Written from the callers (sdk/video/AmityStreamBroadcaster, AmityCameraView,
 * listener/EkoRtmpListener); called members only.
 * Hands the RTMP connection's events to its listener on the main thread.
 */
package com.elvivik.github.faucamp.simplertmp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.SocketException;

public class RtmpHandler {

    public interface RtmpListener {

        void onRtmpConnecting(String msg);

        void onRtmpConnected(String msg);

        void onRtmpVideoStreaming();

        void onRtmpAudioStreaming();

        void onRtmpStopped();

        void onRtmpDisconnected();

        void onRtmpVideoFpsChanged(double fps);

        void onRtmpVideoBitrateChanged(double bitrate);

        void onRtmpAudioBitrateChanged(double bitrate);

        void onRtmpSocketException(SocketException e);

        void onRtmpIOException(IOException e);

        void onRtmpIllegalArgumentException(IllegalArgumentException e);

        void onRtmpIllegalStateException(IllegalStateException e);
    }

    private final RtmpListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public RtmpHandler(RtmpListener listener) {
        this.listener = listener;
    }

    public void notifyRtmpConnecting(final String msg) {
        main.post(() -> listener.onRtmpConnecting(msg));
    }

    public void notifyRtmpStopped() {
        main.post(listener::onRtmpStopped);
    }

    public void notifyRtmpIOException(final IOException e) {
        main.post(() -> listener.onRtmpIOException(e));
    }

    public void notifyRtmpIllegalArgumentException(final IllegalArgumentException e) {
        main.post(() -> listener.onRtmpIllegalArgumentException(e));
    }
}

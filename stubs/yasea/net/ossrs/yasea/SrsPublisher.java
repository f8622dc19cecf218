/*
 * Stand-in for the yasea RTMP publisher (net.ossrs.yasea, with its SimpleRTMP client) in the fork
 * that the SDK's live broadcasting is built on (its classes take the SDK's own types); no
 * registry serves it. A camera and an RTMP video/audio encoder are a device and an engine, not
 * rebuilt: the preview shows no frames, and a publish attempt reports through the RTMP handler that
 * no stream can be sent. Written from the callers (sdk/video/AmityStreamBroadcaster, AmityCameraView,
 * listener/EkoRtmpListener); called members only.
 * The publisher: camera choice, output settings and the publish calls. Starting the camera shows
 * the (empty) preview; a publish to a URL reports "connecting" and then the IOException that no
 * encoder is here to send a stream; stopping a publish that was started reports "stopped".
 */
package net.ossrs.yasea;

import android.view.View;

import com.elvivik.github.faucamp.simplertmp.RtmpHandler;
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution;
import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState;

import io.reactivex.subjects.PublishSubject;

import java.io.IOException;

public class SrsPublisher {

    private final SrsCameraView cameraView;
    private final PublishSubject<AmityStreamBroadcasterState> statusSubject;
    private SrsEncodeHandler encodeHandler;
    private SrsRecordHandler recordHandler;
    private RtmpHandler rtmpHandler;
    private AmityBroadcastResolution previewResolution;
    private AmityBroadcastResolution outputResolution;
    private int videoBitrate;
    private int cameraId;
    private boolean audio = true;
    private String publishUrl;

    public SrsPublisher(SrsCameraView cameraView, PublishSubject<AmityStreamBroadcasterState> statusSubject) {
        this.cameraView = cameraView;
        this.statusSubject = statusSubject;
    }

    public PublishSubject<AmityStreamBroadcasterState> getStatusSubject() {
        return statusSubject;
    }

    public void setEncodeHandler(SrsEncodeHandler handler) {
        encodeHandler = handler;
    }

    public void setRecordHandler(SrsRecordHandler handler) {
        recordHandler = handler;
    }

    public void setRtmpHandler(RtmpHandler handler) {
        rtmpHandler = handler;
    }

    public void setPreviewResolution(AmityBroadcastResolution resolution) {
        previewResolution = resolution;
    }

    public void setOutputResolution(AmityBroadcastResolution resolution) {
        outputResolution = resolution;
    }

    /** The bitrate that the resolution names, in kbit/s. */
    public void setVideoBitrate(AmityBroadcastResolution resolution) {
        videoBitrate = resolution.getBitrate();
    }

    public int getCameraId() {
        return cameraId;
    }

    public void startCamera() {
        cameraView.setVisibility(View.VISIBLE);
    }

    public void switchCameraFace(int id) {
        cameraId = id;
        startCamera();
    }

    public void startAudio() {
        audio = true;
    }

    public void stopAudio() {
        audio = false;
    }

    public void startPublish(String url) {
        if (rtmpHandler == null) {
            return;
        }
        if (url == null || url.isEmpty()) {
            rtmpHandler.notifyRtmpIllegalArgumentException(new IllegalArgumentException("No RTMP URL to publish to"));
            return;
        }
        publishUrl = url;
        rtmpHandler.notifyRtmpConnecting("Connecting to " + url);
        rtmpHandler.notifyRtmpIOException(new IOException("No RTMP encoder in this build: nothing can be sent to " + url));
    }

    public void stopPublish() {
        if (publishUrl != null && rtmpHandler != null) {
            publishUrl = null;
            rtmpHandler.notifyRtmpStopped();
        }
    }
}

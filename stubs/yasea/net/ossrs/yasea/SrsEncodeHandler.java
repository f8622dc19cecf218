/*
 * Stand-in for the yasea RTMP publisher (net.ossrs.yasea, with its SimpleRTMP client) in the fork
 * that the SDK's live broadcasting is built on (its classes take the SDK's own types); no
 * registry serves it. A camera and an RTMP video/audio encoder are a device and an engine, not
 * rebuilt: the preview shows no frames, and a publish attempt reports through the RTMP handler that
 * no stream can be sent. Written from the callers (sdk/video/AmityStreamBroadcaster, AmityCameraView,
 * listener/EkoRtmpListener); called members only.
 * Hands the encoder's events to its listener (the stand-in encodes nothing, so it has none to hand).
 */
package net.ossrs.yasea;

public class SrsEncodeHandler {

    public interface SrsEncodeListener {
    }

    private final SrsEncodeListener listener;

    public SrsEncodeHandler(SrsEncodeListener listener) {
        this.listener = listener;
    }
}

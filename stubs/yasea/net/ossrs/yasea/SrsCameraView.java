/*
 * Stand-in for the yasea RTMP publisher (net.ossrs.yasea, with its SimpleRTMP client) in the fork
 * that the SDK's live broadcasting is built on (its classes take the SDK's own types); no
 * registry serves it. A camera and an RTMP video/audio encoder are a device and an engine, not
 * rebuilt: the preview shows no frames, and a publish attempt reports through the RTMP handler that
 * no stream can be sent. Written from the callers (sdk/video/AmityStreamBroadcaster, AmityCameraView,
 * listener/EkoRtmpListener); called members only.
 * The camera preview surface: a plain view (no camera frames are drawn).
 */
package net.ossrs.yasea;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class SrsCameraView extends View {

    public SrsCameraView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public SrsCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}

/*
 * Launch intent for VideoViewActivity that hands over a video key, a message id and a video URL as
 * string extras. Chained setters fill these in on the sending side, and the matching static
 * getters read them from the received intent, each returning null if unset. The action constructor
 * and the protected class constructor allow other targets or subclasses.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.eko.Activities.VideoViewActivity;

public class OpenVideoViewerIntent extends EkoIntent {

    /**
     * These keys are short and unqualified, so they must not clash with other extras placed on the
     * same intent.
     */
    private static final String VIDEO_KEY = "video_key";
    private static final String MESSAGE_ID = "message_id";
    private static final String VDO_URL = "video_url";

    public OpenVideoViewerIntent(Context context) {
        super(context, VideoViewActivity.class);
    }

    public OpenVideoViewerIntent(String action) {
        super(action);
    }

    protected OpenVideoViewerIntent(Context context, Class<?> cls) {
        super(context, cls);
    }

    public OpenVideoViewerIntent setVideoKey(String videoKey) {
        putExtra(VIDEO_KEY, videoKey);
        return this;
    }

    public OpenVideoViewerIntent setMessageId(String messageId) {
        putExtra(MESSAGE_ID, messageId);
        return this;
    }

    public OpenVideoViewerIntent setVideoUrl(String videoUrl) {
        putExtra(VDO_URL, videoUrl);
        return this;
    }

    public static String getVideoKey(Intent intent) {
        return intent.getStringExtra(VIDEO_KEY);
    }

    public static String getMessageId(Intent intent) {
        return intent.getStringExtra(MESSAGE_ID);
    }

    public static String getVideoUrl(Intent intent) {
        return intent.getStringExtra(VDO_URL);
    }

}

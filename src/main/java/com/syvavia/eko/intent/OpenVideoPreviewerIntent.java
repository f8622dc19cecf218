/*
 * Launch intent for VideoTrimmerActivity that records which kind of video source is involved,
 * using VIDEO_TYPE or RECORD_TYPE as the value. The protected constructor lets subclasses target
 * another activity class.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.eko.Activities.VideoTrimmerActivity;

public class OpenVideoPreviewerIntent extends EkoIntent {

    private static final String TYPE = "type";
    public static final String VIDEO_TYPE = "video";
    public static final String RECORD_TYPE = "record";

    public OpenVideoPreviewerIntent(Context context) {
        super(context, VideoTrimmerActivity.class);
    }

    public OpenVideoPreviewerIntent(String action) {
        super(action);
    }

    protected OpenVideoPreviewerIntent(Context context, Class<?> cls) {
        super(context, cls);
    }

    /**
     * Stores the kind under the plain key "type" as an extra rather than passing it to the
     * superclass setType. The static getType reads it back.
     */
    @Override
    public OpenVideoPreviewerIntent setType(String type) {
        putExtra(TYPE, type);
        return this;
    }

    public static String getType(Intent intent) {
        return intent.getStringExtra(TYPE);
    }
}

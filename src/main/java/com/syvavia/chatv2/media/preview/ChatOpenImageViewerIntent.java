package com.syvavia.chatv2.media.preview;

import android.content.Context;

import com.syvavia.eko.Activities.ImageViewerActivity;

/**
 * The chat's image viewer intent for the program's image viewer screen.
 */
public class ChatOpenImageViewerIntent extends ChatImageViewerIntent {

    public ChatOpenImageViewerIntent(Context context) {
        super(context, ImageViewerActivity.class);
    }
}

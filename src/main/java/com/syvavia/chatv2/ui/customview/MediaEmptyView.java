/*
 * A centred text view, padded on every side by four grid margins, that shows the empty-state
 * message for a media or file list. The caller picks the message with setEmptyStage and hides or
 * shows it with show.
 */
package com.syvavia.chatv2.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.syvavia.chatv2.model.MediaType;
import com.syvavia.eko.R;

/**
 * The line a chat's media or file tab shows while it has nothing to list.
 */
public class MediaEmptyView extends AppCompatTextView {

    public MediaEmptyView(Context context) {
        this(context, null);
    }

    public MediaEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // The padding is four times the grid margin dimension; with a grid margin of 8 px, each
        // side gets 32 px.
        int padding = getResources().getDimensionPixelSize(R.dimen.grid_margin) * 4;
        setPadding(padding, padding, padding, padding);
    }

    public void setEmptyStage(MediaType mediaType) {
        // Only FILE picks the files message; every other media type, null included, gets the media
        // message.
        setText(mediaType == MediaType.FILE ? R.string.chat_files_empty : R.string.chat_media_empty);
    }

    public void show(boolean show) {
        // GONE rather than INVISIBLE, so the hidden view takes no room in its parent.
        setVisibility(show ? View.VISIBLE : View.GONE);
    }
}

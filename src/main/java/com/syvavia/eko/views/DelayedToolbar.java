/*
 * Queues subtitles so each one stays visible before the next replaces it. setSubtitle appends new
 * text and shows it at once if the queue was empty. run, posted on a Handler, drops the shown
 * entry and shows the next one. forceUpdate clears the queue and the pending callback, then shows
 * the new text immediately.
 */
package com.syvavia.eko.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class DelayedToolbar extends ColoredToolbar implements Runnable {

    protected Handler mHandler;
    /**
     * Starts at 0, so the very first subtitle leaves the queue on the next loop pass. After that
     * each shown entry waits 1000 ms.
     */
    protected long delay = 0L;
    protected List<CharSequence> mSubtitles;

    public DelayedToolbar(Context context) {
        super(context);
    }

    public DelayedToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DelayedToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSubtitle(int resId, boolean forceUpdate) {
        setSubtitle(getContext().getText(resId), forceUpdate);
    }

    @Override
    public void setSubtitle(int resId) {
        setSubtitle(resId, false);
    }

    public void setSubtitle(CharSequence subtitle, boolean forceUpdate) {
        if (mSubtitles == null) {
            mSubtitles = new ArrayList<CharSequence>();
        }
        if (forceUpdate) {
            clear();
            addDelayedSubtitle(subtitle);
            setDelayedSubtitle();
        } else {
            // Text already queued is ignored. For example, A then A keeps one entry, while a
            // following B is appended and shown only when run removes A.
            if (!mSubtitles.contains(subtitle)) {
                addDelayedSubtitle(subtitle);
                // Only a size of one means nothing was showing. A longer queue is left for run to
                // advance.
                if (mSubtitles.size() == 1) {
                    setDelayedSubtitle();
                }
            }
        }
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        setSubtitle(subtitle, false);
    }

    private void clear() {
        if (mHandler != null) {
            mHandler.removeCallbacks(this);
        }
        mSubtitles.clear();
    }

    private void addDelayedSubtitle(CharSequence subtitle) {
        mSubtitles.add(subtitle);
    }

    protected void setDelayedSubtitle() {
        super.setSubtitle(mSubtitles.get(0));
        mHandler = new Handler();
        // Runs on the Handler of the calling thread's looper.
        mHandler.postDelayed(this, delay);
        delay = 1000L;
    }

    @Override
    public void run() {
        // Removes the entry currently shown, so the queue's head is always the visible subtitle.
        mSubtitles.remove(0);
        if (mSubtitles.size() > 0) {
            setDelayedSubtitle();
        }
    }
}

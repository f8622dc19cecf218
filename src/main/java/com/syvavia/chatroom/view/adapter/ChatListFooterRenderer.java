/*
 * Renders the chat list footer row, a layout with a progress bar, inflated without attaching it to
 * the parent.
 */
package com.syvavia.chatroom.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.eko.R;
import com.syvavia.recents.renderer.common.GroupRenderer;

public class ChatListFooterRenderer extends GroupRenderer {

    @BindView(R.id.view_chatlist_footer_progress_bar)
    ProgressBar progressBar;

    @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.view_chatlist_footer, parent, false);
    }

    /**
     * Empty handler, so taps on the footer do nothing.
     */
    @OnClick(R.id.list_item) void onClick() { }
}

/*
 * Renders the chat list footer. It inflates a layout holding a progress bar and a retry button,
 * and ButterKnife binds the bar field and the click handler from that layout's ids.
 */
package com.syvavia.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.eko.R;
import com.syvavia.presentation.chatlist.ChatListFooter;

public class ChatListFooterRenderer extends BaseRenderer<ChatListFooter> {

    @BindView(R.id.view_chatlist_footer_progress_bar)
    ProgressBar progressBar;

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false returns the layout root without attaching it to viewGroup, which leaves
        // attaching to the caller.
        return layoutInflater.inflate(R.layout.view_chatlist_footer, viewGroup, false);
    }

    @Override
    public void render() {
    }

    @OnClick(R.id.view_chatlist_footer_btn_retry)
    void onClick() {

    }

}

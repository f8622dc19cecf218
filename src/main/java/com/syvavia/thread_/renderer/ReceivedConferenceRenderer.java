/*
 * Renders a received conference message: the message data as body text, the meta title on the join
 * label, and the tailed or plain bubble depending on whether sender info is shown. A tap goes to
 * the message listener.
 */
package com.syvavia.thread_.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.Models.MessageDB;
import com.syvavia.eko.R;
import com.syvavia.thread_.renderer.common.ReceivedMessageRenderer;

public class ReceivedConferenceRenderer extends ReceivedMessageRenderer {

    @BindView(R.id.bubble)
    RelativeLayout bubble;

    @BindView(com.syvavia.R.id.text)
    TextView text;

    @BindView(R.id.join)
    TextView join;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(
                R.layout.message_conference_someone, parent, false);
    }

    @Override
    public void render() {
        super.render();

        renderText(getContent().getMessage());
        renderBubble(getContent().getMessage());
    }

    private void renderText(final MessageDB content) {
        // Body text comes straight from the message data.
        text.setText(content.getData());
        // Reads meta without a null check, so every conference message must carry meta.
        join.setText(content.getMeta().getTitle());
    }

    private void renderBubble(final MessageDB content) {

        // The tailed bubble shape is used when sender info is shown.
        if (showingSenderInfo(content))
            bubble.setBackgroundResource(R.drawable.message_bubble_someone_tail);
        else
            bubble.setBackgroundResource(R.drawable.message_bubble_someone);
    }

    @OnClick(R.id.bubble)
    void onClick() {

        if (messageListener != null)
            messageListener.onClick(getContent().getMessage());
    }
}

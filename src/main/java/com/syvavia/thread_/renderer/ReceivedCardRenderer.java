/*
 * Renders a received card message: the bubble background depends on whether sender info is shown,
 * the title comes from the meta card title, and a tap goes to the message listener.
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

public class ReceivedCardRenderer extends ReceivedMessageRenderer {

    @BindView(R.id.bubble)
    RelativeLayout bubble;

    @BindView(R.id.file_size)
    TextView secondLineHolder;

    @BindView(R.id.file_name)
    TextView title;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(
                R.layout.message_card_someone, parent, false);
    }

    @Override
    public void render() {
        super.render();

        renderBubble(getContent().getMessage());
        renderCard(getContent().getMessage());
    }

    private void renderCard(final MessageDB content) {

        // Resets the title background and colour on every render, so no earlier styling stays on
        // the view.
        title.setBackgroundResource(0);
        title.setTextColor(getContext().getResources().getColor(R.color.bubble_friend_secondary));

        // The second text line is always hidden for cards.
        secondLineHolder.setVisibility(View.GONE);

        // Without meta or a card title, the title text is cleared.
        title.setText("");
        if (content.getMeta() != null)
            //noinspection ConstantConditions
            if (content.getMeta().getCardTitle() != null)
                title.setText(content.getMeta().getCardTitle());
    }

    private void renderBubble(final MessageDB content) {

        // The tailed bubble shape is used when sender info is shown above the message.
        if (showingSenderInfo(content))
            bubble.setBackgroundResource(R.drawable.message_bubble_someone_tail);
        else
            bubble.setBackgroundResource(R.drawable.message_bubble_someone);
    }

    @OnClick(R.id.bubble)
    void onClick() {

        // Without a listener the tap does nothing.
        if (messageListener != null)
            messageListener.onClick(getContent().getMessage());
    }
}

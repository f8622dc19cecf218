/*
 * Renders one of the user's own messages whose type has no renderer of its own. It inflates its
 * own layout, then picks the bubble background by whether sender info is shown for the message.
 * The placeholder text is a string resource formatted with the app name.
 */
package com.syvavia.thread_.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syvavia.Models.MessageDB;
import com.syvavia.eko.R;
import com.syvavia.thread_.renderer.common.SentMessageRenderer;

/**
 * Shows a placeholder text naming the app for the user's own messages of a type with no renderer
 * of its own.
 */
public class SentUnknownRenderer extends SentMessageRenderer {

    @BindView(R.id.unknown_message)
    TextView unknownMessage;
    @BindView(R.id.bubble)
    RelativeLayout bubble;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the list parent attaches the returned row itself.
        return inflater.inflate(R.layout.message_unknown_me, parent, false);
    }

    @Override
    public void render() {
        super.render();
        renderBubble(getContent().getMessage());
        // The description string takes the app name as its format argument.
        unknownMessage.setText(getContext().getString(R.string.general_unknown_message_description, getContext().getString(com.syvavia.R.string.app_name)));
    }

    private void renderBubble(MessageDB message) {
        // When sender info is shown the bubble gets the tailed drawable; otherwise it gets the
        // plain one.
        if (showingSenderInfo(message)) {
            bubble.setBackgroundResource(R.drawable.message_bubble_me_tail);
        } else {
            bubble.setBackgroundResource(R.drawable.message_bubble_me);
        }
    }
}

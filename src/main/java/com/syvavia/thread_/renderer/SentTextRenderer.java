/*
 * Draws one sent text message. render runs the base rendering, hooks the text view's measure
 * callback, then hands the text and meta to RichTextRenderer and picks the bubble shape. Whether
 * the text is cut decides, through renderReadMore, whether the read-more hint shows and whether a
 * tap on the bubble or text opens the message. Long presses reach the listener only under the
 * checks in onLongClick.
 */
package com.syvavia.thread_.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnLongClick;

import com.syvavia.Models.MessageDB;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.views.TextViewWithInlineTailHint;
import com.syvavia.thread_.renderer.common.SentMessageRenderer;
import com.syvavia.thread_.view.LinkPreviewView;

/**
 * A text message of the current user: the text with its links and mentions, cut with "read more"
 * when long, in a bubble of the theme colour, and its edited label.
 */
public class SentTextRenderer extends SentMessageRenderer {

    @BindView(R.id.bubble)
    LinearLayout bubble;
    @BindView(R.id.message)
    TextViewWithInlineTailHint message;
    @BindView(R.id.read_more)
    TextView readMore;
    @BindView(R.id.last_edited)
    TextView lastEdited;
    @BindView(R.id.bottom_gradient)
    RelativeLayout bottomGradient;
    @BindView(R.id.link_preview)
    LinkPreviewView linkPreview;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.message_text_me, container, false);
    }

    @Override
    public void render() {
        super.render();
        // Set before the text is rendered so that measuring this message's text reports whether it
        // was cut.
        message.setOnTextMeasureListener(this::renderReadMore);
        renderText(getContent().getMessage());
        renderBubble(getContent().getMessage());
    }

    @Override
    protected void renderTime() {
        super.renderTime();
        // Both times must be positive; otherwise the label is hidden and its text cleared, so no
        // earlier message's label stays.
        if (getContent().getMessage().getCreated() > 0 && getContent().getMessage().getLastEdited() > 0) {
            lastEdited.setVisibility(View.VISIBLE);
            lastEdited.setText(getContext().getString(R.string.general_edited_on, DateFormatter.getFormattedLastEdited(getContext(), getContent().getMessage().getLastEdited())));
        } else {
            lastEdited.setVisibility(View.GONE);
            lastEdited.setText("");
        }
    }

    protected void renderText(MessageDB message) {
        // RichTextRenderer gets the time view as well as the text and link preview views.
        RichTextRenderer richTextRenderer = new RichTextRenderer(getContext(), linkPreview, this.message, this.time);
        richTextRenderer.render(message.getData(), message.getMeta());
    }

    private void renderReadMore(boolean isReadMore) {
        readMore.setVisibility(isReadMore ? View.VISIBLE : View.GONE);
        bottomGradient.setVisibility(isReadMore ? View.VISIBLE : View.GONE);
        // With no cut, both listeners are removed, so a tap on a short message does nothing here.
        bubble.setOnClickListener(isReadMore ? view -> onMessageClick() : null);
        message.setOnClickListener(isReadMore ? view -> onMessageClick() : null);
    }

    private void renderBubble(MessageDB message) {
        if (showingSenderInfo(message)) {
            // The tailed shape is used when the sender info is shown with this message.
            bubble.setBackgroundResource(R.drawable.message_bubble_me_tail);
        } else {
            bubble.setBackgroundResource(R.drawable.message_bubble_me);
        }
        // The theme tint is applied after the background drawable is replaced.
        Colorizer.apply(ColorType.THEME_COLOR).toBackgroundColorFilter().on(bubble);
    }

    /**
     * In forward selection mode a tap toggles selection instead of opening the message.
     */
    void onMessageClick() {
        if (isForwardable()) {
            setChecked(!isChecked());
        } else if (messageListener != null) {
            messageListener.onClick(getContent().getMessage());
        }
    }

    @OnLongClick({R.id.bubble, R.id.message})
    boolean onLongClick(View view) {
        // Only a message with sync state 0 that is not in forward mode gets the long-press action.
        // Returning true consumes the press, and false lets it pass on.
        if (messageListener != null
                && getContent().getMessage().getSyncState() == 0
                && !isForwardable()) {
            messageListener.onLongClick(getContent().getMessage(), view);
            return true;
        }
        return false;
    }
}

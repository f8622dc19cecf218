/*
 * Renders a sent sticker message: the inherited rendering runs, then the reply bubble and dotted
 * line are shown or hidden. The sticker image is then loaded from a path that Stickers derives
 * from the message data. Long presses on the sticker or the time view reach the listener only for
 * synced messages (sync state 0).
 */
package com.syvavia.thread_.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnLongClick;

import com.syvavia.Models.MessageDB;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.thread_.renderer.common.SentMessageRenderer;
import com.syvavia.util.Stickers;

public class SentStickerRenderer extends SentMessageRenderer {
    @BindView(R.id.sticker)
    ImageView sticker;
    @BindView(R.id.bubble)
    RelativeLayout bubble;
    @BindView(R.id.dotted_line)
    RelativeLayout dotted_line;


    @Override
    protected View inflate(final LayoutInflater inflater, final ViewGroup parent) {
        return inflater.inflate(R.layout.message_sticker_me, parent, false);
    }

    @Override
    public void render() {
        super.render();
        renderBubble(getContent().getMessage());

        String stickerData = Stickers.INSTANCE.path(getContent().getMessage().getData());
        GlideUtil.load(getContext(), stickerData).into(sticker);
    }

    /**
     * Shown only for replies, with the tailed background used when sender info is shown and the
     * theme color applied over it.
     */
    private void renderBubble(final MessageDB message) {
        if (hasReplyTo(message)) {
            if (showingSenderInfo(message)) {
                bubble.setBackgroundResource(R.drawable.message_bubble_me_tail);
            } else {
                bubble.setBackgroundResource(R.drawable.message_bubble_me);
            }
            bubble.setVisibility(View.VISIBLE);
            dotted_line.setVisibility(View.VISIBLE);
            Colorizer.apply(ColorType.THEME_COLOR).toBackgroundColorFilter().on(bubble);
        } else {
            bubble.setVisibility(View.GONE);
            dotted_line.setVisibility(View.GONE);
        }
    }

    @OnLongClick(R.id.sticker)
    boolean onImageLongClick() {
        // The press is reported as not handled in both branches, so the view may still go on to
        // treat it as a click.
        if (messageListener != null && getContent().getMessage().getSyncState() == 0) {
            messageListener.onLongClick(getContent().getMessage());
        }
        return false;
    }

    /**
     * Delegates so that the time view follows the sticker's long-press rules.
     */
    @OnLongClick(com.syvavia.R.id.time)
    boolean onTimeLongClick() {
        return onImageLongClick();
    }
}

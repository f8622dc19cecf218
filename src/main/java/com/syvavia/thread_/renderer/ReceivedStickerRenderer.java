/*
 * Renders a received sticker message. After the base renderer runs, it shows the reply bubble and
 * dotted line only when the message replies to another. It then loads the sticker image, whose
 * path Stickers derives from the message data. Long presses on the sticker or the time view notify
 * messageListener.
 */
package com.syvavia.thread_.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnLongClick;

import com.syvavia.eko.R;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.thread_.renderer.common.ReceivedMessageRenderer;
import com.syvavia.util.Stickers;

public class ReceivedStickerRenderer extends ReceivedMessageRenderer {

    @BindView(R.id.bubble)
    LinearLayout bubble;
    @BindView(R.id.sticker)
    ImageView sticker;
    @BindView(R.id.dotted_line)
    RelativeLayout dotted_line;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.message_sticker_someone, parent, false);
    }

    @Override
    public void render() {
        super.render();
        renderBubble();
        // The message data is passed through Stickers to get a path, and GlideUtil loads that path
        // into the sticker view.
        String stickerPath = Stickers.INSTANCE.path(getContent().getMessage().getData());
        GlideUtil.load(getContext(), stickerPath).into(sticker);
    }

    private void renderBubble() {
        // The tailed background is used when sender info is shown for this row. Both views are
        // hidden for messages that do not reply to another.
        if (hasReplyTo(getContent().getMessage())) {
            if (showingSenderInfo(getContent().getMessage())) {
                bubble.setBackgroundResource(R.drawable.message_bubble_someone_tail);
            } else {
                bubble.setBackgroundResource(R.drawable.message_bubble_someone);
            }
            bubble.setVisibility(View.VISIBLE);
            dotted_line.setVisibility(View.VISIBLE);
        } else {
            bubble.setVisibility(View.GONE);
            dotted_line.setVisibility(View.GONE);
        }
    }

    @OnLongClick(R.id.sticker)
    boolean onStickerLongClick() {
        // The listener is told of the press only when sync state is 0. The method returns false in
        // each case, so the event is never marked as consumed.
        if (messageListener != null && getContent().getMessage().getSyncState() == 0) {
            messageListener.onLongClick(getContent().getMessage());
        }
        return false;
    }

    @OnLongClick(com.syvavia.R.id.time)
    boolean onTimeLongClick() {
        return onStickerLongClick();
    }
}

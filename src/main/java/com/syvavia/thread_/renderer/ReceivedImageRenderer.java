/*
 * Renders a received image or video message row: it sizes the picture view from the message's
 * aspect ratio, loads the picture through ImageLoader, shows an optional caption next to the send
 * time, and shows a reply bubble only when the message replies to another. render calls the base
 * renderer first and then these three steps in turn. Taps and long presses on the image, caption
 * and time area are passed to messageListener. While the row is forwardable, a tap toggles the
 * row's checked state instead.
 */
package com.syvavia.thread_.renderer;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.syvavia.Models.MessageDB;
import com.syvavia.Models.MessageType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ImageUtil;
import com.syvavia.eko.Utils.ImageUtils;
import com.syvavia.eko.views.TextViewWithInlineTailHint;
import com.syvavia.service.image.loader.ImageDiskCache;
import com.syvavia.service.image.loader.ImageLoader;
import com.syvavia.thread_.model.MetaDB;
import com.syvavia.thread_.renderer.common.ReceivedMessageRenderer;

public class ReceivedImageRenderer extends ReceivedMessageRenderer {

    @BindView(R.id.caption_time)
    TextView captionTime;
    @BindView(R.id.bubble)
    LinearLayout bubble;
    @BindView(com.syvavia.pdf.R.id.image)
    ImageView image;
    @BindView(R.id.caption_layout)
    RelativeLayout captionLayout;
    @BindView(R.id.play_icon)
    ImageView playIcon;
    @BindView(R.id.caption)
    TextViewWithInlineTailHint caption;
    @BindView(R.id.dotted_line)
    RelativeLayout dotted_line;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.message_image_someone, parent, false);
    }

    @Override
    public void render() {
        super.render();
        renderImage();
        renderCaption();
        renderBubble();
    }

    protected void renderImage() {
        MessageDB message = getContent().getMessage();
        // clampRatio turns the stored ratio into pixel sizes, which are written straight into the
        // image's layout params, so the view's box is set before any loading starts.
        WidthHeight widthHeight = clampRatio(message.getRatio());

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
        layoutParams.height = widthHeight.height;
        layoutParams.width = widthHeight.width;

        // Only the IMAGE type takes the first branch and hides the play icon; any other type shows
        // the play icon over its preview.
        MessageType type = MessageType.fromApiString(message.getType());
        if (MessageType.IMAGE.equals(type)) {
            playIcon.setVisibility(View.GONE);
            // For images, the data field is passed through ImageUtil.getImageUrlFromId to get the
            // URL that is loaded.
            ImageLoader.of(getContext())
                    .loadBitmap(ImageUtil.getImageUrlFromId(message.getData()))
                    .thumbnail(0.1f)
                    .fitCenter()
                    .placeholder(R.drawable.gradient_picture)
                    .into(image);
        } else {
            playIcon.setVisibility(View.VISIBLE);
            // With sync state 0, the data gets the computed width and height added by
            // appendResizeUrl. With any other state, the data is loaded as it is, kept out of the
            // disk cache, and scaled to the same box with override.
            if (message.getSyncState() == 0) {
                Uri imageUri;
                imageUri = ImageUtils.appendResizeUrl(message.getData(), widthHeight.width, widthHeight.height);

                ImageLoader.of(getContext())
                        .loadBitmap(imageUri.toString())
                        .thumbnail(0.1f)
                        .placeholder(R.drawable.gradient_picture)
                        .fitCenter()
                        .into(image);

            } else {
                ImageLoader.of(getContext())
                        .loadBitmap(message.getData())
                        .thumbnail(0.1f)
                        .diskCache(ImageDiskCache.NONE)
                        .override(widthHeight.width, widthHeight.height)
                        .placeholder(R.drawable.gradient_picture)
                        .fitCenter()
                        .into(image);
            }
        }
    }

    private void renderCaption() {
        MetaDB meta = getContent().getMessage().getMeta();
        // The caption area appears only when meta exists and its caption is non-empty. Otherwise
        // it is hidden and both texts are cleared, so a row rendered again does not keep an
        // earlier message's caption.
        if (meta != null && !TextUtils.isEmpty(meta.getCaption())) {
            // Tints the caption background with the friend bubble color.
            Colorizer.apply(getContext().getResources().getColor(R.color.bubble_friend_bg))
                    .toBackgroundColorFilter()
                    .on(captionLayout);
            captionLayout.setVisibility(View.VISIBLE);
            // The caption view also receives captionTime, which then shows the same text as the
            // inherited time view.
            caption.setText(meta.getCaption(), captionTime);
            captionTime.setText(time.getText());
        } else {
            captionLayout.setVisibility(View.GONE);
            caption.setText("");
            captionTime.setText("");
        }
    }

    private void renderBubble() {
        MessageDB message = getContent().getMessage();
        // The bubble and dotted line show only for messages that reply to another. The tailed
        // background is used when sender info is shown for this row.
        if (hasReplyTo(message)) {
            if (showingSenderInfo(message)) {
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

    @Deprecated
    private WidthHeight clampRatio(double ratio) {
        if (ratio <= 0) {
            ratio = 1f;
        }

        if (ratio < 0.7) {
            ratio = 0.7;
        } else if (ratio > 2.75f) {
            ratio = 2.75f;
        }

        double w;
        double h;
        double b = getContext().getResources().getDimensionPixelOffset(R.dimen.image_in_thread_default_dimen);
        double c = getContext().getResources().getDimensionPixelOffset(R.dimen.image_in_thread_max_dimen);

        h = Math.sqrt((b * b) / ratio);
        w = ratio * h;

        if (w > c) {
            h *= (c / w);
            w = c;
        } else if (h > c) {
            w *= (c / h);
            h = c;
        }

        w = Math.floor(w);
        h = Math.floor(h);

        return new WidthHeight((int) w, (int) h);
    }

    @OnLongClick(com.syvavia.pdf.R.id.image)
    boolean onImageLongClick() {
        if (messageListener != null && getContent().getMessage().getSyncState() == 0 && !isForwardable()) {
            messageListener.onLongClick(getContent().getMessage());
            return true;
        }
        return false;
    }

    @OnLongClick(R.id.time_layout)
    boolean onTimeLongClick() {
        return onImageLongClick();
    }

    @OnLongClick(R.id.caption_layout)
    boolean onCaptionLongClick() {
        return onImageLongClick();
    }

    @OnClick(com.syvavia.pdf.R.id.image)
    void onClick() {
        if (isForwardable()) {
            setChecked(!isChecked());
        } else if (messageListener != null) {
            messageListener.onClick(getContent().getMessage());
        }
    }

    @Deprecated
    private static final class WidthHeight {
        int width;
        int height;

        public WidthHeight(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}

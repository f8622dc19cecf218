/*
 * Renders a sent image-like message as an image box sized by an aspect-ratio clamp, an optional
 * caption panel and a reply bubble. render() runs the inherited rendering first, then renderImage,
 * renderCaption and renderBubble, each reading the message from getContent(). The sync state
 * drives loading and input. In state 0 the image loads through a URL built from the data, and
 * click and long click reach the listener. Any non-zero state loads the data without disk caching,
 * and only state 2 lets the cancel tap through. In forward-selection mode a tap toggles the
 * checked state.
 */
package com.syvavia.thread_.renderer;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.syvavia.Models.MessageDB;
import com.syvavia.Models.MessageType;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.common.util.Views;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ImageUtil;
import com.syvavia.eko.Utils.ImageUtils;
import com.syvavia.eko.views.TextViewWithInlineTailHint;
import com.syvavia.service.image.loader.ImageDiskCache;
import com.syvavia.service.image.loader.ImageLoader;
import com.syvavia.thread_.model.MetaDB;
import com.syvavia.thread_.renderer.common.SentMessageRenderer;

public class SentImageRenderer extends SentMessageRenderer {

    @BindView(com.syvavia.pdf.R.id.image)
    ImageView image;
    @BindView(R.id.play_icon)
    ImageView playIcon;
    @BindView(R.id.caption)
    TextViewWithInlineTailHint caption;
    @BindView(R.id.caption_time)
    TextView captionTime;
    @BindView(R.id.caption_layout)
    RelativeLayout captionLayout;
    @BindView(R.id.bubble)
    RelativeLayout bubble;
    @BindView(R.id.dotted_line)
    RelativeLayout dotted_line;

    @Override
    protected View inflate(final LayoutInflater inflater, final ViewGroup parent) {
        return inflater.inflate(R.layout.message_image_me, parent, false);
    }

    @Override
    public void render() {
        // Inherited rendering runs first, and renderCaption later copies the current text of the
        // inherited time view into captionTime.
        super.render();
        renderImage();
        renderCaption(getContent().getMessage());
        renderBubble(getContent().getMessage());
    }

    /**
     * The bubble and dotted line appear only when the message replies to another. The tailed
     * background is chosen when sender info is shown, and the theme color is applied as a filter
     * over whichever background was set.
     */
    private void renderBubble(MessageDB messageDB) {
        if (hasReplyTo(messageDB)) {
            if (showingSenderInfo(messageDB)) {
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

    protected void renderImage() {
        final MessageDB content = getContent().getMessage();
        // The clamped size sets the view box, and non-image branches also request the image at
        // that size, so the box and the loaded bitmap agree.
        final WidthHeight clampRatio = clampRatio(content.getRatio());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
        layoutParams.height = clampRatio.height;
        layoutParams.width = clampRatio.width;

        // For the IMAGE type the data is treated as an image id and turned into a URL, and the
        // play icon is hidden in this branch.
        if (MessageType.IMAGE.equals(MessageType.fromApiString(content.getType()))) {
            playIcon.setVisibility(View.GONE);
            ImageLoader.of(getContext())
                .loadBitmap(ImageUtil.getImageUrlFromId(content.getData()))
                .thumbnail(0.1f)
                .fitCenter()
                .placeholder(R.drawable.gradient_picture)
                .into(image);
        } else {
            if (content.getSyncState() == 0) {
                // Sent successfully: show the play icon and load a resized thumbnail
                playIcon.setVisibility(View.VISIBLE);
                // The clamped width and height are passed with the data to appendResizeUrl, so the
                // requested URI depends on the view box.
                Uri uri = ImageUtils.appendResizeUrl(content.getData(), clampRatio.width, clampRatio.height);
                ImageLoader.of(getContext())
                    .loadBitmap(uri.toString())
                    .thumbnail(0.1f)
                    .placeholder(R.drawable.gradient_picture)
                    .fitCenter()
                    .into(image);
            } else {
                // Play icon stays hidden while the upload is in progress
                playIcon.setVisibility(Views.INSTANCE.booleanToPresence(2 != content.getSyncState()));
                // Unlike the synced branch, the data is loaded directly with the disk cache off,
                // and override decodes the bitmap at the clamped size.
                ImageLoader.of(getContext())
                    .loadBitmap(content.getData())
                    .thumbnail(0.1f)
                    .diskCache(ImageDiskCache.NONE)
                    .override(clampRatio.width, clampRatio.height)
                    .placeholder(R.drawable.gradient_picture)
                    .fitCenter()
                    .into(image);
            }
        }
    }

    private void renderCaption(final MessageDB messageDB) {
        MetaDB metadata = messageDB.getMeta();
        // The caption panel shows only when meta exists and has a non-empty caption, and the
        // caption text is laid out with captionTime as its tail hint view.
        if (metadata != null && !TextUtils.isEmpty(metadata.getCaption())) {
            Colorizer.apply(ColorType.THEME_COLOR).toBackgroundColorFilter().on(captionLayout);
            captionLayout.setVisibility(View.VISIBLE);
            caption.setText(metadata.getCaption(), captionTime);
            captionTime.setText(time.getText());
        } else {
            // The texts are cleared as well as hidden, so no caption from an earlier render stays
            // in the views.
            captionLayout.setVisibility(View.GONE);
            caption.setText("");
            captionTime.setText("");
        }

    }

    /**
     * Clamp the ratio of the image (between 3.5:5 ~ 5.5:2), also scale it down so that neither side
     * exceeds the max dimension
     */
    @Deprecated
    private WidthHeight clampRatio(double ratio) {
        // A zero or negative ratio becomes square (1) before it is clamped to the range 0.7 to
        // 2.75 (width over height).
        if (ratio <= 0) {
            ratio = 1;
        }

        if (ratio < 0.7) {
            ratio = 0.7;
        } else if (ratio > 2.75) {
            ratio = 2.75;
        }

        final double defaultSize
            = getContext().getResources().getDimensionPixelOffset(R.dimen.image_in_thread_default_dimen);
        final double maxSize
            = getContext().getResources().getDimensionPixelOffset(R.dimen.image_in_thread_max_dimen);
        // Height and width are chosen so that width/height equals the ratio and width*height
        // equals defaultSize squared, which keeps the area constant across ratios.
        final double height = Math.sqrt(defaultSize * defaultSize / ratio);
        final double width = ratio * height;

        double finalWidth;
        double finalHeight;
        // Example with defaultSize 200 and maxSize 300 at ratio 2.75: height = sqrt(40000/2.75) ≈
        // 120.6 and width ≈ 331.7, which exceeds 300, so the result is 300 by
        // floor(120.6*300/331.7) = 109.
        if (width > maxSize) {
            finalWidth = maxSize;
            finalHeight = height * (maxSize / width);
        } else if (height > maxSize) {
            finalWidth = width * (maxSize / height);
            finalHeight = maxSize;
        } else {
            finalWidth = width;
            finalHeight = height;
        }
        finalWidth = Math.floor(finalWidth);
        finalHeight = Math.floor(finalHeight);

        return new WidthHeight((int) finalWidth, (int) finalHeight);
    }

    @OnLongClick(com.syvavia.pdf.R.id.image)
    boolean onImageLongClick() {
        // Long press only works for synced messages outside forward-selection mode; a handled
        // press is consumed, so no click follows it.
        if (messageListener != null && getContent().getMessage().getSyncState() == 0 && !isForwardable()) {
            messageListener.onLongClick(getContent().getMessage());
            return true;
        }
        return false;
    }

    /**
     * Long presses on the time and caption areas share the image's conditions and return value.
     */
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
        // In forward-selection mode a tap only flips the checked state. Otherwise the listener is
        // told only for synced messages (state 0).
        if (isForwardable()) {
            setChecked(!isChecked());
        } else {
            if (messageListener != null && getContent().getMessage().getSyncState() == 0) {
                messageListener.onClick(getContent().getMessage());
            }
        }
    }

    @OnClick(R.id.view_upload_progress)
    void onCancel() {
        // Cancel is forwarded only while the sync state is 2, and taps on the progress view in any
        // other state are ignored.
        if (messageListener != null && getContent().getMessage().getSyncState() == 2) {
            messageListener.onCancel(getContent().getMessage());
        }
    }

    /**
     * Holds the pixel width and height computed by clampRatio, and renderImage reads both fields
     * directly.
     */
    @Deprecated
    private static final class WidthHeight {

        int width;
        int height;

        public WidthHeight(final int width, final int height) {
            this.width = width;
            this.height = height;
        }
    }
}

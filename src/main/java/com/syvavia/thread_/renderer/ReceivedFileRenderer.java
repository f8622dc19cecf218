/*
 * Renders a received file message with an icon loaded by Glide, the file name and a human-readable
 * size, all read from the message meta. When a reply-to preview is present, both the content and
 * the preview are measured at their natural size. If the preview is at least as wide as the
 * content, the description box gets a fixed width derived from the preview's width; otherwise it
 * wraps. Taps toggle selection in forward mode or go to the listener, and long presses go to the
 * listener only for synced messages.
 */
package com.syvavia.thread_.renderer;

import android.util.TypedValue;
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
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Font;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.file.FileManager;
import com.syvavia.thread_.renderer.common.ReceivedMessageRenderer;

public class ReceivedFileRenderer extends ReceivedMessageRenderer {

    @BindView(R.id.bubble_message)
    RelativeLayout bubbleMessage;

    @BindView(R.id.bubble)
    RelativeLayout bubble;

    @BindView(com.syvavia.R.id.icon)
    ImageView icon;

    @BindView(R.id.file_name)
    TextView fileName;

    @BindView(R.id.file_description)
    LinearLayout fileDescription;

    @BindView(R.id.file_size)
    TextView fileSize;

    @BindView(R.id.file_action)
    TextView fileIcon;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(
                R.layout.message_file_someone_new, parent, false);
    }

    @Override
    public void render() {
        super.render();
        renderFile(getContent().getMessage());
        renderBubble(getContent().getMessage());

        // The action label's typeface is set on every render rather than in the layout.
        fileIcon.setTypeface(Font.RobotoMedium(getContext()));
    }

    @Override
    public void renderReplyTo() {
        super.renderReplyTo();
        // Measuring must happen first, because the width calculation below reads the measured
        // widths.
        measureViews();
        recalculateDescriptionBoxWidth();
    }

    private void measureViews() {
        // MeasureSpec.UNSPECIFIED passed as a whole spec means size 0 in unspecified mode, so each
        // view reports its natural, unconstrained width.
        bubbleMessage.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        replyToView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    private void recalculateDescriptionBoxWidth() {
         // The fixed width applies only when there is a reply-to and the preview is not narrower
         // than the content. Example: preview 300px and content 250px at density 2 gives 300 − 136
         // = 164px. Any other case wraps content.
         fileDescription.getLayoutParams().width = hasReplyTo(getContent().getMessage()) && !isReplyToSmallerThanMessageContent()
                ? calculateDescriptionBoxSizeInDp()
                : LinearLayout.LayoutParams.WRAP_CONTENT;

        fileDescription.requestLayout();
    }

    private int calculateDescriptionBoxSizeInDp() {
        // 68dp is converted to pixels with the display density, so at density 2 it is 136px.
        int viewsPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 68, getContext().getResources().getDisplayMetrics());

        return replyToView.getMeasuredWidth() - viewsPadding;
    }

    private boolean isReplyToSmallerThanMessageContent() {
        // The comparison is strict, so equal widths count as not smaller and take the fixed-width
        // path.
        return bubbleMessage.getMeasuredWidth() > replyToView.getMeasuredWidth();
    }

    private void renderFile(MessageDB content) {

        if (content.getMeta() != null) {

            // The meta icon is loaded with the default file icon as placeholder and center-cropped
            // into the icon view.
            GlideUtil.load(getContext(), content.getMeta().getIcon())
                    .placeholder(R.drawable.ic_default_file)
                    .centerCrop()
                    .into(icon);

            fileName.setText(content.getMeta().getFilename());
            // The byte count is turned into readable text and inserted into the localized
            // file-size string.
            fileSize.setText(String.format(
                    getContext().getString(R.string.general_file_size),
                    FileManager.humanReadableByteCount(content.getMeta().getSize())
            ));
        } else {
            // Without meta, all three fields are reset so the view shows no leftover values.
            fileName.setText("");
            fileSize.setText("");
            icon.setImageResource(R.drawable.ic_default_file);
        }
    }

    private void renderBubble(final MessageDB content) {

        if (showingSenderInfo(content))
            bubble.setBackgroundResource(R.drawable.message_bubble_someone_tail);
        else
            bubble.setBackgroundResource(R.drawable.message_bubble_someone);
    }

    @OnLongClick(R.id.bubble)
    boolean onLongClick() {

        // Long press is consumed only for synced messages outside forward mode; otherwise false is
        // returned.
        if (messageListener != null)
            if (getContent().getMessage().getSyncState() == 0 && !isForwardable()) {
                messageListener.onLongClick(getContent().getMessage());
                return true;
            }
        return false;
    }

    @OnClick(R.id.bubble)
    void onClick() {

        // In forward mode a tap toggles selection; otherwise it goes to the listener if one is
        // set.
        if (isForwardable())
            setChecked(!isChecked());
        else if (messageListener != null)
            messageListener.onClick(getContent().getMessage());
    }
}

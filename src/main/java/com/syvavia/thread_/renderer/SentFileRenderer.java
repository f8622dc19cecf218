/*
 * Renders a sent file message: a file icon loaded through Glide, the file name and a formatted
 * size, inside a theme-tinted bubble. When the message quotes a reply, the content and the reply
 * view are both measured to decide whether the description box must stretch to match the wider
 * reply. A click toggles selection in forward mode and otherwise goes to the listener. A long
 * press also goes to the listener. The action view cancels the message when its sync state is 2.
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
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.eko.Utils.Font;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.file.FileManager;
import com.syvavia.thread_.model.MetaDB;
import com.syvavia.thread_.renderer.common.SentMessageRenderer;

public class SentFileRenderer extends SentMessageRenderer {

  @BindView(R.id.bubble_message) RelativeLayout bubbleMessage;
  @BindView(R.id.bubble) RelativeLayout bubble;
  @BindView(R.id.file_name) TextView fileName;
  @BindView(R.id.file_size) TextView fileSize;
  @BindView(R.id.file_description) LinearLayout fileDescription;
  @BindView(R.id.file_action) TextView fileIcon;
  @BindView(com.syvavia.R.id.icon) ImageView icon;

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.message_file_me_new, parent, false);
  }

  @Override public void render() {
    super.render();
    renderFile(getContent().getMessage());
    renderBubble(getContent().getMessage());
    // The medium typeface is applied again to the action label on every render.
    fileIcon.setTypeface(Font.RobotoMedium(getContext()));
  }

  @Override public void renderReplyTo() {
    super.renderReplyTo();
    // Measuring has to happen first, because the width calculation reads the measured widths.
    measureViews();
    recalculateDescriptionBoxWidth();
  }

  private void measureViews() {
    // Both views are measured without constraints, so their measured widths reflect their natural
    // content size rather than the current parent.
    bubbleMessage.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    replyToView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
  }

  private void recalculateDescriptionBoxWidth() {
    // The box is widened only when there is a reply and the reply view is at least as wide as the
    // message content; otherwise it wraps its content.
    fileDescription.getLayoutParams().width =
        (hasReplyTo(getContent().getMessage()) && !isReplyToSmallerThanMessageContent())
            ? calculateDescriptionBoxSizeInDp() : ViewGroup.LayoutParams.WRAP_CONTENT;
    fileDescription.requestLayout();
  }

  /**
   * Returns pixels, not dp: the reply's measured width minus 68dp of padding and margin converted
   * to pixels. At density 2.0 a 600px reply gives 600 - 136 = 464px.
   */
  private int calculateDescriptionBoxSizeInDp() {
    int combineHorizontalPaddingAndMarginInDp = 68;

    int combineHorizontalPaddingAndMarginInPx = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        combineHorizontalPaddingAndMarginInDp,
        getContext().getResources().getDisplayMetrics()
    );

    return replyToView.getMeasuredWidth() - combineHorizontalPaddingAndMarginInPx;
  }

  private boolean isReplyToSmallerThanMessageContent() {
    // Equal widths count as not smaller, so the description box is widened in that case too.
    return bubbleMessage.getMeasuredWidth() > replyToView.getMeasuredWidth();
  }

  private void renderFile(MessageDB content) {
    MetaDB meta = content.getMeta();

    // Without meta the fields are reset so a recycled row shows no stale details.
    if (meta != null) {
      GlideUtil.load(getContext(), meta.getIcon())
          .placeholder(R.drawable.ic_default_file)
          .centerCrop()
          .into(icon);
      fileName.setText(meta.getFilename());
      // The byte size is turned into a human-readable count and then placed into the file-size
      // string resource.
      fileSize.setText(String.format(getContext().getString(R.string.general_file_size),
          FileManager.humanReadableByteCount(meta.getSize())));
    } else {
      icon.setImageResource(R.drawable.ic_default_file);
      fileName.setText("");
      fileSize.setText("");
    }
  }

  private void renderBubble(MessageDB content) {
    if (showingSenderInfo(content)) {
      bubble.setBackgroundResource(R.drawable.message_bubble_me_tail);
    } else {
      bubble.setBackgroundResource(R.drawable.message_bubble_me);
    }

    bubble.getBackground().setColorFilter(ColorFilters.ThemeColor());
  }

  /**
   * The listener gets the long press only when the sync state is 0 and forward selection is off.
   */
  @OnLongClick(R.id.bubble) boolean onLongClick() {
    if (messageListener != null) {
      if (getContent().getMessage().getSyncState() == 0) {
        if (!isForwardable()) {
          messageListener.onLongClick(getContent().getMessage());
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Forward mode toggles the check state; otherwise the click is passed on only when the sync
   * state is 0.
   */
  @OnClick(R.id.bubble) void onClick() {
    if (isForwardable()) {
      setChecked(!isChecked());
    } else {
      if (messageListener != null) {
        if (getContent().getMessage().getSyncState() == 0) {
          messageListener.onClick(getContent().getMessage());
        }
      }
    }
  }

  @OnClick(R.id.file_action) void onCancel() {
    if (messageListener != null) {
      // Cancel acts only when the sync state is 2; taps in any other state are ignored.
      if (getContent().getMessage().getSyncState() == 2) {
        messageListener.onCancel(getContent().getMessage());
      }
    }
  }
}

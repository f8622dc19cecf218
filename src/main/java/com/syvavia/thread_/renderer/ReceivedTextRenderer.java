/*
 * Shows a message received from someone else as a text bubble, with its edited time,
 * acknowledgement chip, optional translation bubble and link preview. render first lets the parent
 * class draw the common parts. It then sets the text through RichTextRenderer, picks the bubble
 * background, draws the acknowledgement chip and the translation, and finally matches the reply
 * preview's width to the bubble. When the message text is measured, renderReadMore is called back
 * and decides whether taps on the bubble open the message. Every method reads the message fresh
 * from getContent().getMessage(). Tapping the acknowledgement chip changes that same message
 * object and draws the chip again.
 */
package com.syvavia.thread_.renderer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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

import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.User;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Booleans;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.views.TextViewWithInlineTailHint;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.thread_.model.MessageTranslation;
import com.syvavia.thread_.renderer.common.ReceivedMessageRenderer;
import com.syvavia.thread_.view.LinkPreviewView;
import com.syvavia.util.Colors;
import com.google.android.material.snackbar.Snackbar;

/**
 * Relies on the parent renderer for getContent, getContext, the time view, replyToView,
 * messageListener and the forward-selection state used below.
 */
public class ReceivedTextRenderer extends ReceivedMessageRenderer {

    @BindView(R.id.bubble)
    LinearLayout bubble;
    @BindView(R.id.bubble_message)
    RelativeLayout bubbleMessage;
    @BindView(R.id.message)
    TextViewWithInlineTailHint message;
    @BindView(R.id.read_more)
    TextView readMore;
    @BindView(R.id.last_edited)
    TextView lastEdited;
    @BindView(R.id.bottom_gradient)
    RelativeLayout bottomGradient;
    @BindView(R.id.acknowledge)
    LinearLayout acknowledge;
    @BindView(R.id.view_acknowledgement_icon)
    ImageView acknowledgeIcon;
    @BindView(R.id.view_acknowledgement_total)
    TextView acknowledgeTotal;
    @BindView(R.id.translation_bubble)
    RelativeLayout translationBubble;
    @BindView(R.id.translation_message)
    TextViewWithInlineTailHint translationMessage;
    @BindView(R.id.translation_bottom_gradient)
    RelativeLayout translationBottomGradient;
    @BindView(R.id.translation_read_more)
    TextView translationReadMore;
    @BindView(R.id.translation_description)
    TextView translationDescription;
    @BindView(R.id.link_preview)
    LinkPreviewView linkPreview;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.message_text_someone, container, false);
    }

    @Override
    public void render() {
        super.render();
        // The listener is registered before the text is set, so any line-count report for the new
        // text reaches renderReadMore.
        message.setOnTextMeasureListener(this::renderReadMore);
        renderText(getContent().getMessage());
        message.setLinkTextColor(getContext().getResources().getColor(R.color.link_chat));
        renderBubble(getContent().getMessage());
        renderAck(getContent().getMessage());
        renderTranslations();
        // Runs last, so the bubble is measured with its text, link preview and translation already
        // in place.
        keepReplyWidthConstantWithBubble();
    }

    @Override
    protected void renderTime() {
        super.renderTime();
        // The edited label appears only when both timestamps are positive; if either is zero or
        // less, the label is hidden.
        if (getContent().getMessage().getCreated() > 0 && getContent().getMessage().getLastEdited() > 0) {
            lastEdited.setVisibility(View.VISIBLE);
            lastEdited.setText(getContext().getString(R.string.general_edited_on, DateFormatter.getFormattedLastEdited(getContext(), getContent().getMessage().getLastEdited())));
        } else {
            lastEdited.setVisibility(View.GONE);
            // The text is cleared as well as hidden, so the hidden label keeps no earlier value.
            lastEdited.setText("");
        }
    }

    /**
     * A new RichTextRenderer is built on every call and given the time view, so the text can carry
     * the time as an inline tail.
     */
    protected void renderText(MessageDB message) {
        RichTextRenderer richTextRenderer = new RichTextRenderer(getContext(), linkPreview, this.message, this.time);
        richTextRenderer.render(message.getData(), message.getMeta());
    }

    /**
     * When the text reports it is truncated, this shows "read more" and the gradient, and sends
     * taps on both the bubble and the text to onMessageClick. Otherwise it removes both click
     * listeners, so a short message does nothing on a plain tap.
     */
    private void renderReadMore(boolean isReadMore) {
        if (isReadMore) {
            readMore.setTextColor(Colors.INSTANCE.theme());
            readMore.setVisibility(View.VISIBLE);
            bottomGradient.setVisibility(View.VISIBLE);
            bubble.setOnClickListener((View view) -> {
                onMessageClick();
            });
            message.setOnClickListener((View view) -> {
                onMessageClick();
            });
        } else {
            readMore.setVisibility(View.GONE);
            bottomGradient.setVisibility(View.GONE);
            bubble.setOnClickListener(null);
            message.setOnClickListener(null);
        }
    }

    /**
     * Shows or hides the same read-more hint and gradient for the translated text, but adds no
     * click handling, because taps on the translation bubble are bound separately.
     */
    private class TextMeasurementListener implements TextViewWithInlineTailHint.onTextLineCountListener {
        @Override
        public void onTextLineCount(boolean isReadMore) {
            translationReadMore.setTextColor(Colors.INSTANCE.theme());
            translationReadMore.setVisibility(Booleans.INSTANCE.toVisibility(isReadMore));
            translationBottomGradient.setVisibility(Booleans.INSTANCE.toVisibility(isReadMore));
        }
    }

    /**
     * Uses the tailed drawable exactly when showingSenderInfo is true for this message, and the
     * plain bubble otherwise.
     */
    private void renderBubble(MessageDB message) {
        if (showingSenderInfo(message)) {
            bubble.setBackgroundResource(R.drawable.message_bubble_someone_tail);
        } else {
            bubble.setBackgroundResource(R.drawable.message_bubble_someone);
        }
    }

    /**
     * Handles three cases: there are acknowledgements (show the count), this is the last received
     * message with none yet (offer to add one), or neither (hide the chip).
     */
    private void renderAck(MessageDB message) {
        if (message.getAckCount() > 0) {
            acknowledge.setVisibility(View.VISIBLE);
            acknowledgeIcon.setImageResource(R.drawable.icon_ack);
            acknowledgeTotal.setText(String.valueOf(message.getAckCount()));
            acknowledgeTotal.setVisibility(View.VISIBLE);

            // The left padding is read before the background changes, because setting a drawable
            // background can replace the view's padding. It is then restored on both sides with
            // zero vertical padding.
            int paddingStart = acknowledge.getPaddingLeft();
            if (message.isHasAcked()) {
                acknowledge.setBackgroundResource(R.drawable.bg_green_acknowledgement);
                Colorizer.apply(ColorType.ACTION_COLOR).toColorFilter().on(acknowledgeIcon);
            } else {
                acknowledge.setBackgroundResource(R.drawable.bg_white_acknowledgement);
                Colorizer.apply(getContext().getResources().getColor(R.color.disable_color)).toColorFilter().on(acknowledgeIcon);
            }
            acknowledge.setPadding(paddingStart, 0, paddingStart, 0);
        } else {
            // When there are no acknowledgements, only the last received message offers the
            // add-acknowledgement chip.
            if (!message.isLastReceivedMessage()) {
                acknowledge.setVisibility(View.GONE);
            } else {
                GroupDB group = GroupDBGetter.with()._idEqualTo(message.getGid()).get();
                // If no group matches the message's gid, the chip is hidden and nothing more is
                // drawn.
                if (group == null) {
                    acknowledge.setVisibility(View.GONE);
                    return;
                }
                // A group with a null type is treated as UNKNOWN, which keeps it out of the
                // direct-chat check.
                GroupType groupType = group.getType() != null ? GroupType.fromApiString(group.getType()) : GroupType.UNKNOWN;
                // a one-to-one chat with a bot offers no acknowledgement
                boolean isDirectBotChat = GroupType.DIRECT_GROUP_TYPES.contains(groupType)
                        && group.getUsers().size() == 2
                        && User.getFirstNotSelf(group.getUsers()).isBot();
                // The add icon is drawn in the disabled colour on the white background, with no
                // count shown.
                if (!isDirectBotChat) {
                    acknowledge.setVisibility(View.VISIBLE);
                    acknowledgeIcon.setImageResource(R.drawable.icon_ack_plus);
                    Colorizer.apply(getContext().getResources().getColor(R.color.disable_color)).toColorFilter().on(acknowledgeIcon);
                    acknowledgeTotal.setText("");
                    acknowledgeTotal.setVisibility(View.GONE);
                    int paddingStart = acknowledge.getPaddingLeft();
                    acknowledge.setBackgroundResource(R.drawable.bg_white_acknowledgement);
                    acknowledge.setPadding(paddingStart, 0, paddingStart, 0);
                } else {
                    acknowledge.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Passes the long press on only when a listener exists, syncState is 0 and the row is not in
     * forward-selection mode. It always returns false, so the event is never marked as consumed.
     */
    @OnLongClick({R.id.bubble, R.id.message})
    boolean onLongClick(View view) {
        boolean isHandled = false;
        if (messageListener != null
                && getContent().getMessage().getSyncState() == 0
                && !isForwardable()) {
            messageListener.onLongClick(getContent().getMessage(), view);
        }
        return isHandled;
    }

    /**
     * Notifies the listener, then updates the message in memory and draws the chip again. For
     * example, a count of 0 becomes 1, and the chip turns green and shows "1". The hasAcked guard
     * stops a second tap from counting twice.
     */
    @OnClick(R.id.acknowledge)
    void onClick(View view) {
        MessageDB message = getContent().getMessage();
        if (messageListener != null
                && message.getSyncState() == 0
                && !isForwardable()
                && !message.isHasAcked()) {
            messageListener.onAckClick(message, view);
            message.setHasAcked(true);
            message.setAckCount(message.getAckCount() + 1);
            renderAck(message);
        }
    }

    /**
     * In forward-selection mode a tap toggles the row's checked state instead of opening the
     * message.
     */
    void onMessageClick() {
        if (isForwardable()) {
            setChecked(!isChecked());
        } else if (messageListener != null) {
            messageListener.onClick(getContent().getMessage());
        }
    }

    @OnClick(R.id.translation_bubble)
    void onTranslationClick() {
        if (messageListener != null) {
            messageListener.onTranslationClick(getContent().getMessage());
        }
    }


    /**
     * measure(0, 0) asks each view for its natural size with no constraint, so the two widths can
     * be compared fairly.
     */
    private void keepReplyWidthConstantWithBubble() {
        // measure unconstrained to compare natural widths
        bubbleMessage.measure(0, 0);
        replyToView.measure(0, 0);
        replyToView.getLayoutParams().width = shouldReplyToBeExtended() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        // Receives the same MATCH_PARENT or WRAP_CONTENT constant that was just applied to the
        // layout width.
        replyToView.extendTitleSize(getReplyToMessageSize());
        replyToView.requestLayout();
    }

    /**
     * False when the message has no reply. For example, a reply preview 120px wide beside a 200px
     * bubble is stretched to the bubble's width.
     */
    private boolean shouldReplyToBeExtended() {
        return hasReplyTo(getContent().getMessage()) && replyToView.getMeasuredWidth() < bubbleMessage.getMeasuredWidth();
    }

    private int getReplyToMessageSize() {
        return shouldReplyToBeExtended() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private void renderTranslations() {
        MessageDB message = getContent().getMessage();

        // Only the first translation is shown.
        if (message.hasValidTranslation()) {
            final MessageTranslation translation = message.getFirstTranslation();
            // A long press copies the translated text that is current at render time.
            setTranslationBubbleLongClick(translation.getTranslatedText());
            // Shows "translated on" with the date once text exists, and "translating..." while it
            // is still pending.
            translationDescription.setText(
                    translation.hasTranslatedText()
                            ? getContext().getString(R.string.general_translated_on) + " " + translation.createdAsString()
                            : getContext().getString(R.string.general_translating) + "..."
            );

            translationMessage.setVisibility(Booleans.INSTANCE.toVisibility(translation.hasTranslatedText()));
            translationMessage.setText(translation.getTranslatedText());
            translationBubble.setVisibility(View.VISIBLE);

            // The measure listener is attached only when translated text exists; passing null
            // removes any earlier listener.
            translationMessage.setOnTextMeasureListener(
                    translation.hasTranslatedText() ? new TextMeasurementListener() : null
            );
        } else {
            // The hint and gradient are hidden too, because no measure callback will hide them
            // once the bubble is gone.
            translationBubble.setVisibility(View.GONE);
            translationReadMore.setVisibility(View.GONE);
            translationBottomGradient.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the text to the clipboard under the label "eko" and shows a snackbar. It returns
     * false, so the long press is not marked as consumed.
     */
    private void setTranslationBubbleLongClick(final String translatedMessage) {
        translationBubble.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Snackbar.make(v, R.string.general_translation_copied, Snackbar.LENGTH_LONG).show();
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("eko", translatedMessage));
                return false;
            }
        });
    }

}

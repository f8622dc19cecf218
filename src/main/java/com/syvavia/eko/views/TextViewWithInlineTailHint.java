/*
 * A TextView that leaves room at the end of its text for a separate tail hint view drawn on top of
 * it. setText appends an invisible copy of the hint, sized like the hint, so the last line wraps
 * as if the hint were inline. After every layout it posts a check that tells the listener whether
 * the text reached ten lines.
 */
package com.syvavia.eko.views;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.common.base.MoreObjects;

public class TextViewWithInlineTailHint extends TextView {
    public interface onTextLineCountListener {
        void onTextLineCount(boolean hasMoreThanActualLines);
    }

    /**
     * Runs after the layout pass, because it is posted, so getLineCount reflects the new text. It
     * reports true at ten or more lines and does nothing while no listener is set.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (onTextMeasureListener != null) {
                onTextMeasureListener.onTextLineCount(getLineCount() >= 10);
            }
        }
    };

    private static final String REGEX_SPACE = "\\s";
    private static final String REPLACEMENT = "r";

    onTextLineCountListener onTextMeasureListener;

    public TextViewWithInlineTailHint(Context context) {
        super(context);
    }

    public TextViewWithInlineTailHint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewWithInlineTailHint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextViewWithInlineTailHint(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setOnTextMeasureListener(onTextLineCountListener listener) {
        onTextMeasureListener = listener;
    }

    /**
     * Sets text with overlapping tailHintTv at the end
     *
     * @param text         the actual text
     * @param tailHintText the tail hint
     */
    public final void setText(CharSequence text, TextView tailHintText) {
        // Takes the hint's current text and its text size in pixels from the hint view.
        setText(text, tailHintText.getText(), tailHintText.getTextSize());
    }

    /**
     * Sets text with overlapping tailHintText at the end
     *
     * @param text         the actual text
     * @param tailHintText the tail hint
     */
    public final void setText(CharSequence text, CharSequence tailHintText, float textSize) {
        // A null hint becomes an empty string. Whitespace is swapped for a letter so the reserved
        // run has no break points inside the hint. Example: text "Hi" and hint "2 min" build "Hi
        // 2rmin over", with the spans covering indices 2 to 13.
        tailHintText = MoreObjects.firstNonNull(tailHintText, "");
        String overlappedText = tailHintText.toString().replaceAll(REGEX_SPACE, REPLACEMENT);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        int spanLength = spannableStringBuilder.length();
        spannableStringBuilder.append(" " + overlappedText);
        spannableStringBuilder.append(" over");

        // The transparent colour hides the padding. The absolute size span, treated as pixels and
        // truncated to int, makes the padding take the hint's width.
        for (Object span : new Object[]{
                new ForegroundColorSpan(getResources().getColor(android.R.color.transparent)),
                new AbsoluteSizeSpan((int) textSize)
        }) {
            spannableStringBuilder.setSpan(span, spanLength, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannableStringBuilder);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Posts the line-count check on every layout, including layouts that change nothing.
        post(runnable);
    }
}

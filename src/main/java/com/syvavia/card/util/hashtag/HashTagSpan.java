/*
 * A clickable span that paints a background colour behind a hashtag and, when clicked, reports the
 * tag text without its '#'. The clicked text runs from the span start to the next space or
 * newline, and findEndPos(View) exposes that same end to the movement method.
 */
package com.syvavia.card.util.hashtag;

import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

public class HashTagSpan extends ClickableSpan {

    private final int mColor;
    private OnHashTagClickListener onHashTagClickListener;

    public HashTagSpan(@ColorInt int color, OnHashTagClickListener onHashTagClickListener) {
        mColor = color;
        this.onHashTagClickListener = onHashTagClickListener;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only the background is set; since super is not called, ClickableSpan's default underline
        // and link colour are not applied.
        ds.bgColor = mColor;
    }

    @Override public void onClick(View widget) {
        CharSequence text = ((TextView) widget).getText();
        Spanned spanned = (Spanned) text;
        int start = spanned.getSpanStart(this);
        int end = findEndPos(text, start);
        // start + 1 drops the '#', so "#tag more" reports "tag".
        onHashTagClickListener.onHashTagClicked(text.subSequence(start + 1, end).toString());
    }

    private int findEndPos(CharSequence text, int start){
        for (int i = start; i<text.length(); i++){
            if (text.charAt(i) == ' ' || text.charAt(i) == '\n') {
                return i;
            }
        }
        return text.length();
    }

    public int findEndPos(View widget) {
        CharSequence text = ((TextView) widget).getText();
        Spanned spanned = (Spanned) text;
        int start = spanned.getSpanStart(this);
        return findEndPos(text, start);
    }

    public interface OnHashTagClickListener {
        void onHashTagClicked(String hashTag);
    }
}

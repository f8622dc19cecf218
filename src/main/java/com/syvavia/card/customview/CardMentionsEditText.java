package com.syvavia.card.customview;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;

import com.linkedin.android.spyglass.mentions.MentionSpanConfig;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.mentions.MentionsEditable;
import com.linkedin.android.spyglass.ui.MentionsEditText;

/**
 * The mentions edit text of the card components: spyglass's MentionsEditText, which can also put a
 * mention over a given range of the text, as a stored mention is put back when a component is
 * shown again.
 */
public class CardMentionsEditText extends MentionsEditText {

    private MentionsEditText.MentionSpanFactory mentionSpanFactory = new MentionSpanFactory();
    private MentionSpanConfig mentionSpanConfig = new MentionSpanConfig.Builder().build();

    public CardMentionsEditText(Context context) {
        super(context);
    }

    public CardMentionsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardMentionsEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setMentionSpanFactory(MentionsEditText.MentionSpanFactory factory) {
        super.setMentionSpanFactory(factory);
        mentionSpanFactory = factory;
    }

    @Override
    public void setMentionSpanConfig(MentionSpanConfig config) {
        super.setMentionSpanConfig(config);
        mentionSpanConfig = config;
    }

    /**
     * Replaces the text from start to end with the mention's full name and marks it as that
     * mention, e.g. "@ann" at 4..8 becomes a mention of Ann Lee. A range outside the text is left
     * alone.
     */
    public void insertMention(Mentionable mention, int start, int end) {
        MentionsEditable text = getMentionsText();
        if (start < 0 || end > text.length() || start > end) {
            return;
        }
        String name = mention.getTextForDisplayMode(Mentionable.MentionDisplayMode.FULL);
        text.replace(start, end, name);
        text.setSpan(mentionSpanFactory.createMentionSpan(mention, mentionSpanConfig),
                start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Makes the spans of the mentions inserted into this field; subclasses give them their look.
     */
    public static class MentionSpanFactory extends MentionsEditText.MentionSpanFactory {
    }
}

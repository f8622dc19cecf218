/*
 * Edit text with mention support that can rebuild mention spans from stored mentions, as
 * setupDraft does when it restores a saved draft.
 */
package com.syvavia.presentation.chatroom.view.compose;

import android.content.Context;
import android.util.AttributeSet;

import com.syvavia.thread_.view.Indices;
import com.syvavia.thread_.view.Mention;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import java.util.List;

public class ComposeViewEditText extends MentionsEditText {
    public ComposeViewEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ComposeViewEditText(Context context) {
        super(context);
        init();
    }

    public ComposeViewEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {

    }

    /**
     * For each mention whose range fits inside text, the range is replaced with "@", the cursor
     * moves to its start and the mention's user is inserted there. Null mentions leave the text
     * unchanged.
     */
    public void setMentions(String text, List<Mention> mentions) {
        if (mentions != null) {
            for (Mention mention : mentions) {
                Indices indices = mention.getIndices();
                if (indices.getLocation() + indices.getLength() <= text.length()) {
                    setText(getText().replace(indices.getLocation(), indices.getLocation() + indices.getLength(), "@"));
                    setSelection(indices.getLocation());
                    insertMention(mention.toUser());
                }
            }
            // Leaves the cursor at the end of the rebuilt text.
            setSelection(getText().length());
        }
    }

}

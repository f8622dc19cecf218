/*
 * An editable card text field with @-mention support. Each constructor sets up a tokenizer and a
 * span factory. setModel turns stored mention indices into spans over the text, and getMentions
 * reads those spans back as Mention objects. The platform input connection is wrapped so that only
 * delete and enter key-downs get through from the soft keyboard, and a backspace on an empty field
 * becomes delete key events.
 */
package com.syvavia.card.component.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.syvavia.Models.UserDB;
import com.syvavia.card.customview.CardMentionsEditText;
import com.syvavia.card.model.TextFieldModel;
import com.syvavia.presentation.chatroom.view.compose.mention.data.GeneralMentionsData;
import com.syvavia.rxlifecycle.extension.ViewKt;
import com.syvavia.thread_.view.Indices;
import com.syvavia.thread_.view.Mention;
import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ComponentTextField extends CardMentionsEditText {


    public ComponentTextField(Context context) {
        super(context);
        init();
    }

    public ComponentTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ComponentTextField(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Public field for callers to assign; this class never reads or writes it.
     */
    public TextFieldView textFieldView;

    /**
     * Called from every constructor, so each instance gets the same tokenizer and mention span
     * factory whichever constructor created it.
     */
    public void init() {
        // Set the tokenizer for @-mentions
        setTokenizer(createWordTokenizer());

        // Set mention span factory
        setMentionSpanFactory(new EkoMentionCustomSpanFactory(getContext(), ViewKt.lifecycleProviderFromView(this)));
    }

    /**
     * A null text clears the field and skips mentions. Otherwise the plain text is set first and
     * the stored mentions are then inserted as spans over it. The SpannableString is only used to
     * read name substrings and is never set on the view.
     */
    public void setModel(String text, TextFieldModel meta) {
        if (text != null) {
            SpannableString spannableString = new SpannableString(text);
            setText(text);
            if (meta != null && meta.getUserMentions() != null) {
                setMentions(spannableString, meta.getUserMentions());
            }
        } else {
            setText("");
        }
    }



    private void setMentions(
            SpannableString spannableString,
            List<Mention> mentionsList
    ) {
        for (Mention mention : mentionsList) {
            Indices indices = mention.getIndices();
            if (indices.getLastIndex() > spannableString.length() ) {
                continue;
            }
            if (indices.getLocation() < getText().length()) {
                setSelection(indices.getLocation());
            }

            mention.setFirstname((spannableString.subSequence(indices.getLocation(), indices.getLocation() + indices.getLength())).toString().replace("@", ""));

            insertMention(mention.toUser(), indices.getLocation(), indices.getLastIndex());
        }
    }

    /**
     * Checks each character position for a span starting there and records user mentions with
     * Indices built from that start and the user's span length. The mentionList check keeps a span
     * that is found again from being added twice. General and other mention kinds are only logged
     * and left out. The result is a RealmList returned as a List.
     */
    public List<Mention> getMentions() {
        List<MentionSpan> mentionList = new ArrayList<>();
        List<Mention> userMention = new RealmList<>();
        for (int i = 0; i < getMentionsText().length(); i++) {
            MentionSpan mentionSpan = getMentionsText().getMentionSpanStartingAt(i);
            if (mentionSpan != null && !mentionList.contains(mentionSpan)) {
                Mentionable mentionTemp = mentionSpan.getMention();
                if (mentionTemp instanceof UserDB) {
                    UserDB mention = (UserDB) mentionSpan.getMention();
                    mentionList.add(mentionSpan);
                    int length = mention.getSpanLength();
                    Indices indices = new Indices(i, length);
                    userMention.add(new Mention(
                            mention.get_id(),
                            mention.getFirstname(),
                            mention.getLastname(),
                            indices
                    ));
                } else if (mentionTemp instanceof GeneralMentionsData) {
                    Timber.d("Currently didn't support general mention");
                }
            }
        }
        return userMention;
    }

    /**
     * Moves the cursor to the end of the text and does nothing when the text is empty.
     */
    @Deprecated
    public void setCursorPositionToLast() {
        if (getText().length() > 0) {
            setSelection(getText().length());
        }
    }

    /**
     * An @ marks a token explicitly, and a comma or space breaks words. The spyglass config also
     * gets a maximum of one keyword and a threshold of one.
     */
    private WordTokenizer createWordTokenizer() {
        WordTokenizerConfig.Builder config = new WordTokenizerConfig.Builder();
        config.setWordBreakChars(", ");
        config.setExplicitChars("@");
        config.setMaxNumKeywords(1);
        config.setThreshold(1);
        return new WordTokenizer(config.build());
    }

    /**
     * Wraps the editor's connection as mutable so that the key and delete handling below applies
     * to soft-keyboard input.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new CustomInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    private class CustomInputConnection extends InputConnectionWrapper {

        public CustomInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        /**
         * Forwards only key-down events for delete and enter. Every other event, key-ups included,
         * is reported as unhandled and not passed on.
         */
        @Override
        public boolean sendKeyEvent(KeyEvent event) {

            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                return super.sendKeyEvent(event);
            }else if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                return super.sendKeyEvent(event);
            } else {
                return false; // ignore event
            }
        }

        /**
         * Handles a single-character backspace (before 1, after 0) here. On empty text it sends a
         * delete key-down and key-up through sendKeyEvent and returns true only if both are
         * accepted. With the cursor at the start, the backspace is refused. Every other case goes
         * to the wrapped connection.
         */
        @Override
        public boolean deleteSurroundingText(int before, int after) {
            if (before == 1 && after == 0) {
                if (getText().length() == 0) {
                    if(!sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                            || !sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))) {
                        return false;
                    }
                    return true;
                } else if (getSelectionStart() == 0) {
                    return false;
                }
            }
            return super.deleteSurroundingText(before, after);
        }
    }

}

package com.syvavia.card;

import com.syvavia.card.component.view.TextFieldView;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;

/**
 * Takes the mention suggestions that were looked up for a text field of a card.
 */
public interface MentionReceiver {

    void onMentionReceived(TextFieldView view, SuggestionsResult result);
}

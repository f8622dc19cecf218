package com.syvavia.card;

import android.content.Context;

import com.syvavia.card.component.view.TextFieldView;
import com.syvavia.presentation.chatroom.view.compose.mention.ComposeViewMentionsAdapter;
import com.syvavia.presentation.chatroom.view.compose.mention.ComposeViewMentionsViewHolder;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;

/**
 * The mention suggestions of a card's text field, shown as the chat's mention rows; a tapped user
 * goes to the text field that asked.
 */
public class MentionAdapter extends ComposeViewMentionsAdapter {

    private final TextFieldView textFieldView;

    public MentionAdapter(Context context, TextFieldView textFieldView, SuggestionsResult result) {
        super(result);
        this.textFieldView = textFieldView;
    }

    @Override
    public void onBindViewHolder(ComposeViewMentionsViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(v ->
                textFieldView.onMentionChosen(getUserSuggestion(holder.getAdapterPosition())));
    }
}

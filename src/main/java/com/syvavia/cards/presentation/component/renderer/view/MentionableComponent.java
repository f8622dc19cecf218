package com.syvavia.cards.presentation.component.renderer.view;

import com.linkedin.android.spyglass.tokenization.QueryToken;

/**
 * A card component whose text can mention users: it puts the chosen user in place of the typed
 * query.
 */
public interface MentionableComponent {

    void onMention(String userId, String name, QueryToken token);
}

package com.syvavia.cards.presentation.component.renderer.view;

import com.linkedin.android.spyglass.tokenization.QueryToken;

/**
 * What a card's text components tell the card screen: a mention being typed, and which component
 * the user is editing.
 */
public interface TextComponentListener {

    void onMentionQuery(MentionableComponent component, String cardId, QueryToken token);

    void onActive(String componentId);
}

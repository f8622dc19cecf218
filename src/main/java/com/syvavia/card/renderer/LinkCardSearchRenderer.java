/*
 * A card search row whose click hands the card to a listener instead of opening the card screen.
 */
package com.syvavia.card.renderer;

import com.syvavia.card.data.realm.CardDB;
import com.syvavia.common.view.TextViews;

public class LinkCardSearchRenderer extends CardSearchRenderer {

    private LinkCardClickListener cardClickListener;

    public interface LinkCardClickListener {
        void onCardClick(CardDB card);
    }

    public LinkCardSearchRenderer(LinkCardClickListener cardClickListener, String hl) {
        super(hl);
        this.cardClickListener = cardClickListener;
    }

    /**
     * Runs the parent's no-arg constructor first, then replaces its empty term list. No listener
     * is set here, so clicks do nothing.
     */
    public LinkCardSearchRenderer(String hl) {
        highlightTerms = TextViews.splitOnWhitespace(hl);
    }

    @Override
    protected void onClick() {
        if (cardClickListener != null) {
            cardClickListener.onCardClick(getContent().getCard());
        }
    }
}

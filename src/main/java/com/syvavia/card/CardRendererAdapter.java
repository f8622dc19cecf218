package com.syvavia.card;

import com.syvavia.card.data.realm.CardDB;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

/**
 * The card list's adapter: one row a card of the collection, rendered as the builder picks.
 */
public class CardRendererAdapter extends RVRendererAdapter<CardDB> {

    public CardRendererAdapter(RendererBuilder<CardDB> rendererBuilder, AdapteeCollection<CardDB> collection) {
        super(rendererBuilder, collection);
    }
}

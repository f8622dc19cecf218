/*
 * Reuses CardSearchRendererAdapter for a query, always passing null and false as its last two
 * constructor arguments.
 */
package com.syvavia.card.adapter;

import com.pedrogomez.renderers.RendererBuilder;

public class HashTagSearchRendererAdapter extends CardSearchRendererAdapter {

    public HashTagSearchRendererAdapter(RendererBuilder<CardSearchResultData> rb, String query) {
        super(rb, query, null, false);
    }

}

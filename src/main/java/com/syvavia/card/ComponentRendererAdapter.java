package com.syvavia.card;

import com.syvavia.card.data.realm.ComponentDB;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

/**
 * A card's component list adapter: one row a component of the collection, rendered by the
 * renderer of its type.
 */
public class ComponentRendererAdapter extends RVRendererAdapter<ComponentDB> {

    @SuppressWarnings("unchecked")
    public ComponentRendererAdapter(RendererBuilder rendererBuilder, AdapteeCollection<ComponentDB> collection) {
        super(rendererBuilder, collection);
    }
}

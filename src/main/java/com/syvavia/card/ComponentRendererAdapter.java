package com.syvavia.card;

import androidx.annotation.NonNull;

import com.syvavia.card.component.renderer.ComponentRenderer;
import com.syvavia.card.data.realm.ComponentDB;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;
import com.pedrogomez.renderers.RendererViewHolder;

/**
 * A card's component list adapter: one row a component of the collection, rendered by the
 * renderer of its type. A row's renderer is told when its view shows (it starts listening to
 * its edits) and when it goes (it keeps what was typed).
 */
public class ComponentRendererAdapter extends RVRendererAdapter<ComponentDB> {

    @SuppressWarnings("unchecked")
    public ComponentRendererAdapter(RendererBuilder rendererBuilder, AdapteeCollection<ComponentDB> collection) {
        super(rendererBuilder, collection);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RendererViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ((ComponentRenderer<?>) holder.getRenderer()).onViewVisible();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RendererViewHolder holder) {
        ((ComponentRenderer<?>) holder.getRenderer()).onViewGone();
        super.onViewDetachedFromWindow(holder);
    }
}

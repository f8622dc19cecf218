/*
 * A RecyclerView adapter for broadcast groups that passes its renderer builder and item collection
 * to RVRendererAdapter.
 */
package com.syvavia.BroadcastCompose.adapter;

import com.syvavia.BroadcastCompose.model.BroadcastGroup;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

public class BroadcastRendererAdapter extends RVRendererAdapter<BroadcastGroup> {
    /**
     * The collection supplies the items and the builder supplies the renderer for each row.
     */
    public BroadcastRendererAdapter(RendererBuilder<BroadcastGroup> prototypes, AdapteeCollection<BroadcastGroup> collection) {
        super(prototypes, collection);
    }
}

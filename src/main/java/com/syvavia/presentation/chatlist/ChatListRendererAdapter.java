/*
 * A RecyclerView adapter for chat list items that adds no behaviour. It passes the renderer
 * builder and the item collection straight to RVRendererAdapter.
 */
package com.syvavia.presentation.chatlist;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

public class ChatListRendererAdapter extends RVRendererAdapter<ChatListItem> {

    public ChatListRendererAdapter(
            RendererBuilder<ChatListItem> rendererBuilder,
            AdapteeCollection<ChatListItem> collection
    ) {
        super(rendererBuilder, collection);
    }
}

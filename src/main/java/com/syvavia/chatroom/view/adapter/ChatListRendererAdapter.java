/*
 * RecyclerView adapter for chat list groups that passes its renderer builder and collection
 * straight to RVRendererAdapter and adds no behaviour of its own.
 */
package com.syvavia.chatroom.view.adapter;

import com.syvavia.Models.GroupDB;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

@Deprecated
public class ChatListRendererAdapter extends RVRendererAdapter<GroupDB> {

    public ChatListRendererAdapter(RendererBuilder<GroupDB> rendererBuilder,
                                   AdapteeCollection<GroupDB> adapteeCollection) {
        super(rendererBuilder, adapteeCollection);
    }
}

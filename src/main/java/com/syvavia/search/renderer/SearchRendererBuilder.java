/*
 * Builds search result view holders from a prototype renderer and hands each new renderer the
 * target chat click listener.
 */
package com.syvavia.search.renderer;

import com.syvavia.messageforwarding.model.OnTargetChatClickListener;
import com.syvavia.messageforwarding.model.TargetChat;
import com.syvavia.search.model.SearchMessageData;
import com.pedrogomez.renderers.RendererBuilder;
import com.pedrogomez.renderers.RendererViewHolder;

public class SearchRendererBuilder extends RendererBuilder<SearchMessageData> {

    private final OnTargetChatClickListener listener;

    public SearchRendererBuilder(SearchRenderer prototype, OnTargetChatClickListener listener) {
        super(prototype);
        this.listener = listener;
    }

    @Override
    protected RendererViewHolder buildRendererViewHolder() {
        RendererViewHolder viewHolder = super.buildRendererViewHolder();
        ((TargetChat) viewHolder.getRenderer()).setOnTargetChatClickListener(listener);
        return viewHolder;
    }
}

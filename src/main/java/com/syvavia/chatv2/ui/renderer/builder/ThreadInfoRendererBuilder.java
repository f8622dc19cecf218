/*
 * Supplies the renderer for ThreadDB list items. The constructor registers one ThreadInfoRenderer
 * prototype, and getPrototypeClass always maps an item to that same class, so every thread is
 * drawn by ThreadInfoRenderer.
 */
package com.syvavia.chatv2.ui.renderer.builder;

import com.syvavia.Models.ThreadDB;
import com.syvavia.chatv2.ui.renderer.ThreadInfoRenderer;
import com.syvavia.common.renderer.BaseRendererBuilder;
import com.pedrogomez.renderers.RendererViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ThreadInfoRendererBuilder extends BaseRendererBuilder<ThreadDB> {

    public ThreadInfoRendererBuilder() {
        List prototypeList = new ArrayList<>();
        prototypeList.add(new ThreadInfoRenderer());
        setPrototypes(prototypeList);
    }

    @Override
    protected Class getPrototypeClass(ThreadDB content) {
        // The content is ignored. Any new prototype added in the constructor would never be chosen
        // unless this method picks it.
        return ThreadInfoRenderer.class;
    }

    @Override
    protected RendererViewHolder buildRendererViewHolder() {
        return super.buildRendererViewHolder();
    }
}
